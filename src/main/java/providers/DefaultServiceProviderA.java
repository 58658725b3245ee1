/*
 * A stateless ServiceMarker; PigeonUtilsTest expects platformIterator to yield exactly one of
 * these.
 */
package providers;

import platform.ServiceMarker;

public class DefaultServiceProviderA implements ServiceMarker {
}
