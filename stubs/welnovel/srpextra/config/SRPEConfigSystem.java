// Stand-in for srpextra: its config messages.
package welnovel.srpextra.config;

public class SRPEConfigSystem {
    public static void error(String message, int level) {
        System.out.println("[srpextra config, level " + level + "] " + message);
    }
}
