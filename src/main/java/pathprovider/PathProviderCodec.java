/*
 * A shared codec singleton that adds nothing to MessageCodec, so encoding is the base class's.
 */
package pathprovider;

import channel.MessageCodec;

/**
 * The path-provider channels' codec: they carry only the standard types.
 */
public class PathProviderCodec extends MessageCodec {

    public static final PathProviderCodec INSTANCE = new PathProviderCodec();
}
