// Stand-in for Forge's LivingSpawnEvent: a living entity spawns in a world.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingSpawnEvent extends EntityEvent {
    public final EntityLivingBase entityLiving;

    public LivingSpawnEvent(EntityLivingBase entity) {
        super(entity);
        entityLiving = entity;
    }
}
