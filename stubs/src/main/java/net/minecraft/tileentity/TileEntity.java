// Stand-in for Minecraft's TileEntity: its block, metadata and NBT data.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class TileEntity {
  private final Block block;
  private final int metadata;
  private NBTTagCompound nbt;

  public TileEntity(Block block, int metadata, NBTTagCompound nbt) {
    this.block = block;
    this.metadata = metadata;
    this.nbt = nbt;
  }

  public Block func_145838_q() { return block; }

  public int func_145832_p() { return metadata; }

  /**
   * Returns the stored compound itself; Minecraft writes a fresh one per call.
   */
  public NBTTagCompound serializeNBT() { return nbt; }

  public void deserializeNBT(NBTTagCompound nbt) { this.nbt = nbt; }
}
