// Stand-in for the service interface of the ServiceLoader lookup in
// app/ui/MiscUtilsKt.loadServices. Type only.
package spi;

public interface ServiceFactory {
}
