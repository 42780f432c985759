// Stand-in for the gomobile runtime (go.Seq) that the v2ray core is built with: keeps the context.
package go;

import android.content.Context;

public class Seq {
    private static Context context;

    public static void setContext(Context ctx) {
        // Only stores the context, while gomobile's Seq also hands it to the Go side.
        context = ctx;
    }
}
