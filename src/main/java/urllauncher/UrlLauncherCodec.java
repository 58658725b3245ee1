/*
 * A singleton codec for the URL-launcher channels that adds nothing to MessageCodec.
 */
package urllauncher;

import channel.MessageCodec;

/**
 * The URL-launcher channels' codec: they carry only the standard types.
 */
public class UrlLauncherCodec extends MessageCodec {

    public static final UrlLauncherCodec INSTANCE = new UrlLauncherCodec();
}
