// Stand-in for Minecraft's NBTTagEnd.
package net.minecraft.nbt;

public class NBTTagEnd extends NBTBase {
  public byte func_74732_a() { return 0; }

  public String toString() { return "END"; }
}
