// Stand-in for srpextra: natural spawn rules (only passed on here).
package welnovel.srpextra.util.preset;

public enum SRPEEntitySpawnRules {
    RULE_FOUR
}
