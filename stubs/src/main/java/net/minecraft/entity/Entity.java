// Stand-in for Minecraft's Entity: its world, its name and its NBT data.
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class Entity {
  public World field_70170_p;
  final String name;
  private NBTTagCompound nbt;
  private boolean sneaking;

  public Entity(World world, String name, NBTTagCompound nbt) {
    this.field_70170_p = world;
    this.name = name;
    this.nbt = nbt;
  }

  public boolean func_70093_af() { return sneaking; }

  public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

  /**
   * Returns the stored compound itself; Minecraft writes a fresh compound on each call.
   */
  public NBTTagCompound serializeNBT() { return nbt; }

  public void deserializeNBT(NBTTagCompound nbt) { this.nbt = nbt; }
}
