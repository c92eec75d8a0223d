// Stand-in for an unidentified library internal folded into the app: only the members folded first-commit code calls (it has no caller in the app).
package spi;

public interface ServiceFactory {
}
