// Stand-in for Minecraft's NBTTagByte.
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase {
  private final byte data;

  public NBTTagByte(byte data) { this.data = data; }

  public byte func_74732_a() { return 1; }

  public byte func_150290_f() { return data; }

  public String toString() { return data + "b"; }
}
