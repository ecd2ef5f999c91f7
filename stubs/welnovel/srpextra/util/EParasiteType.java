// Stand-in for srpextra: parasite kinds; VOID means disabled.
package welnovel.srpextra.util;

public enum EParasiteType {
    VOID, CRUDE, INBORN, PRIMITIVE
}
