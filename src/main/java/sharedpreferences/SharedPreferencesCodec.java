/*
 * A singleton codec for the shared-preferences channels that adds nothing to MessageCodec.
 */
package sharedpreferences;

import channel.MessageCodec;

/**
 * The shared-preferences channels' codec: they carry only the standard types.
 */
public class SharedPreferencesCodec extends MessageCodec {

    public static final SharedPreferencesCodec INSTANCE = new SharedPreferencesCodec();
}
