/*
 * An empty interface, implemented by DefaultServiceProviderB, the only element that
 * serviceIterator yields in PigeonUtilsTest.
 */
package services;

public interface ServiceProvider {
}
