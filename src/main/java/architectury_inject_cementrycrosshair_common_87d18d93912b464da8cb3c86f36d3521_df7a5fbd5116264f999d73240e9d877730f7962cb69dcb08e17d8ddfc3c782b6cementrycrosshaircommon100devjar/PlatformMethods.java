/*
 * Returns the constant string "fabric" as the current target, with no other logic or state.
 */
package architectury_inject_cementrycrosshair_common_87d18d93912b464da8cb3c86f36d3521_df7a5fbd5116264f999d73240e9d877730f7962cb69dcb08e17d8ddfc3c782b6cementrycrosshaircommon100devjar;

public final class PlatformMethods {
    public static java.lang.String getCurrentTarget() {
        return "fabric";
    }
}
