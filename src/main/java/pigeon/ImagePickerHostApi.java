/*
 * Methods the image-picker channels reach, at ImagePickerCallbackWrapper indices 0 to 3 in
 * declaration order.
 */
package pigeon;

import java.util.List;

/**
 * The caller's image picker; each method answers the picked files' paths.
 */
public interface ImagePickerHostApi {

    List<String> pickImages();

    List<String> pickVideos();

    List<String> pickMedia();

    List<String> retrieveLostResults();
}
