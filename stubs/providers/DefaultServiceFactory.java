// Stand-in for the one service provider that app/ui/MiscUtilsKt.loadServices (a
// ServiceLoader lookup) yields. Type only.
package providers;

public class DefaultServiceFactory implements spi.ServiceFactory {
}
