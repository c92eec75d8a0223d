// Stand-in for the service interface of the ServiceLoader lookup that R8 rewrote into
// app/ui/MiscUtilsKt.loadServices (R8's synthetic helpers). Type only.
package spi;

public interface ServiceFactory {
}
