/*
 * A stateless ServiceProvider; PigeonUtilsTest expects serviceIterator to yield exactly one of
 * these.
 */
package providers;

import services.ServiceProvider;

public class DefaultServiceProviderB implements ServiceProvider {
}
