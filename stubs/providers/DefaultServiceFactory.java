// Stand-in for the one service provider that app/ui/MiscUtilsKt.loadServices (R8's rewrite of a
// ServiceLoader lookup) yields. Type only.
package providers;

public class DefaultServiceFactory implements spi.ServiceFactory {
}
