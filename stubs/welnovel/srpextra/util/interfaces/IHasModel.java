// Stand-in for srpextra: an item that registers its own model.
package welnovel.srpextra.util.interfaces;

public interface IHasModel {
    void registerModels();
}
