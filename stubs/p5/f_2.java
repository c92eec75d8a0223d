// Stand-in for the Google Mobile Ads AdRequest (minified p5.f_2, builder a_2; the SDK is not
// served): a = the request extras.
package p5;

import android.os.Bundle;

public class f_2 {
    public final Bundle a;

    public f_2(a_2 builder) {
        this.a = new Bundle(builder.a);
    }

    public static class a_2 {
        public final Bundle a = new Bundle();
    }
}
