// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg, not served; upstream it runs a native
// ffmpeg build that does not exist here). No command can run: execute reports failure (return
// code 1) and the output says why; cancel has nothing to stop.
package com.arthenica.mobileffmpeg;

public class FFmpeg {

    private static final int RETURN_CODE_FAILURE = 1;

    private static volatile String lastCommandOutput = "";

    private FFmpeg() {
    }

    /** Runs nothing and returns a failure code. */
    public static int execute(String[] arguments) {
        lastCommandOutput = "ffmpeg is not available in this build: "
                + String.join(" ", arguments);
        return RETURN_CODE_FAILURE;
    }

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    public static void cancel() {
    }
}
