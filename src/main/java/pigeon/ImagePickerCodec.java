/*
 * A singleton codec, used on both ends in ChannelsTest, that adds nothing to MessageCodec.
 */
package pigeon;

import channel.MessageCodec;

/**
 * The image-picker channels' codec: they carry only the standard types.
 */
public class ImagePickerCodec extends MessageCodec {

    public static final ImagePickerCodec INSTANCE = new ImagePickerCodec();
}
