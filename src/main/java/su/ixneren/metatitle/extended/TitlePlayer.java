/*
 * Keeps one title ID per player as extended entity properties under the key "title", stored in the
 * player's NBT compound as "titleID", and pushes that ID to clients through PacketUpdateTitle.
 * register must run for a player before get can return an instance, since get only casts whatever
 * is stored under the key and may give null, which both sync methods check. The ID starts as the
 * empty string, which MetaTitleItem treats as no worn title.
 */
package su.ixneren.metatitle.extended;

import java.util.Optional;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.IExtendedEntityProperties;

import su.ixneren.metatitle.config.Component;
import su.ixneren.metatitle.config.TitleConfig;
import su.ixneren.metatitle.network.PacketUpdateTitle;

public class TitlePlayer implements IExtendedEntityProperties {
    private String titleID = "";

    public static void register(EntityPlayer player){
        player.registerExtendedProperties("title", new TitlePlayer());
    }

    public static final TitlePlayer get(EntityPlayer player) {
        return (TitlePlayer) player.getExtendedProperties("title");
    }

    @Override
    public void saveNBTData(NBTTagCompound compound) {
        if(titleID != null)
            compound.func_74778_a("titleID", titleID);
    }

    @Override
    public void loadNBTData(NBTTagCompound compound) {
        // A compound without the key leaves the current ID as it is, so a fresh instance keeps the
        // empty string.
        if(compound.func_74764_b("titleID"))
            titleID = compound.func_74779_i("titleID");
    }

    @Override
    public void init(Entity entity, World world) {

    }

    /**
     * Sends this player's ID to every client with sendToClients; it does nothing when the world's
     * field_72995_K is set or when the player has no properties registered.
     */
    public static void sync(EntityPlayer player){
        if(player.field_70170_p.field_72995_K)
            return;

        TitlePlayer titlePlayer = get(player);
        if(titlePlayer != null)
            new PacketUpdateTitle(player.func_110124_au(), titlePlayer.getTitleID()).sendToClients();
    }

    /**
     * Works like sync(player) but sends only to other, which is cast to EntityPlayerMP, so other
     * must be a server-side player.
     */
    public static void sync(EntityPlayer player, EntityPlayer other){
        if(player.field_70170_p.field_72995_K)
            return;

        TitlePlayer titlePlayer = get(player);
        if(titlePlayer != null)
            new PacketUpdateTitle(player.func_110124_au(), titlePlayer.getTitleID()).sendToPlayer((EntityPlayerMP) other);
    }

    public static Optional<Component> getComponent(EntityPlayer player){
        return Optional.ofNullable(TitleConfig.getComponentFromID("spec100"));
    }

    public void setTitleID(String titleID) {
        this.titleID = titleID;
    }

    public String getTitleID() {
        return titleID;
    }
}
