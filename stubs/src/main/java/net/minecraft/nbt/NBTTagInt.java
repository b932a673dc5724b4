// Stand-in for Minecraft's NBTTagInt.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase {
  private final int data;

  public NBTTagInt(int data) { this.data = data; }

  public byte func_74732_a() { return 3; }

  public int func_150287_d() { return data; }

  public String toString() { return data + ""; }
}
