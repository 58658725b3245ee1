/*
 * An empty marker interface; PigeonUtils.platformIterator yields one DefaultServiceProviderA
 * implementing it.
 */
package platform;

public interface ServiceMarker {
}
