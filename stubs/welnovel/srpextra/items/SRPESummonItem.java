// Stand-in for srpextra: an item that, used on a block, summons the entity its factory makes.
package welnovel.srpextra.items;

import java.util.function.BiConsumer;
import java.util.function.Function;

import welnovel.srpextra.Main;
import welnovel.srpextra.util.interfaces.IHasModel;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;

public class SRPESummonItem<T extends Entity> extends Item implements IHasModel {
    private final Function<World, T> factory;
    private final boolean active;
    private final BiConsumer<T, EntityPlayer> consumer;
    public final String[] addInfo;

    public SRPESummonItem(String name, Function<World, T> factory, boolean active) {
        this(name, factory, active, new String[0], null);
    }

    public SRPESummonItem(String name, Function<World, T> factory, boolean active, String[] addInfo) {
        this(name, factory, active, addInfo, null);
    }

    public SRPESummonItem(String name, Function<World, T> factory, boolean active, BiConsumer<T, EntityPlayer> consumer) {
        this(name, factory, active, new String[0], consumer);
    }

    private SRPESummonItem(String name, Function<World, T> factory, boolean active, String[] addInfo, BiConsumer<T, EntityPlayer> consumer) {
        this.factory = factory;
        this.active = active;
        this.addInfo = addInfo;
        this.consumer = consumer;
        setRegistryName(name);
        func_77637_a(Main.TAB);
    }

    @Override
    public boolean func_180614_a(EntityPlayer player, World world, BlockPos pos) {
        if (world.field_72995_K || !active) return false;
        T entity = factory.apply(world);
        entity.func_70080_a(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
        if (entity instanceof EntityLiving) ((EntityLiving) entity).func_180482_a(world.func_175649_E(pos), null);
        if (consumer != null) consumer.accept(entity, player);
        return world.func_72838_d(entity);
    }

    @Override
    public void registerModels() {
        ModelLoader.setCustomModelResourceLocation(this, 0, new ModelResourceLocation(getRegistryName(), "inventory"));
    }
}
