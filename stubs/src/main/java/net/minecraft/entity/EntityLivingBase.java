// Stand-in for Minecraft's EntityLivingBase.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
  /**
   * Concrete here, unlike Minecraft's abstract class.
   */
  public EntityLivingBase(World world, String name, NBTTagCompound nbt) { super(world, name, nbt); }
}
