// Stand-in for an unidentified library internal folded into the app: only the members folded first-commit code calls (it has no caller in the app).
package fb;

public class f_2 {
    public void a(e_2 value) {
    }
}
