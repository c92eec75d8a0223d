// Stand-in for an unidentified library internal folded into the app: only the members folded first-commit code calls (it has no caller in the app).
package we;

public class b3_2 {
    public a3_2 b;

    public class a_2 {
    }

    public static class c_2 {
        public b3_2 this$0;
    }
}
