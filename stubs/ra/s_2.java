// Stand-in for an unidentified library internal folded into the app: only the members folded first-commit code calls (it has no caller in the app).
package ra;

public class s_2 {
    public void a(ue.l0_2 status) {
    }
}
