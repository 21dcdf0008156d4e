// Stand-in for Minecraft's EntityPlayerMP: a player as the server holds it.
package net.minecraft.entity.player;

import java.util.UUID;

import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(World world, UUID uuid, String name) {
        super(world, uuid, name);
    }
}
