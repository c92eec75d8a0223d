// Stand-in for the Google Mobile Ads client flag store (w5.r_2; the SDK is not served):
// d = the instance, c.a(flag) = the flag's value (its default in the stand-in).
package w5;

import com.google.android.gms.internal.ads.jn;

public final class r_2 {
    public static final r_2 d = new r_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(jn flag) {
            return flag.defaultValue;
        }
    }
}
