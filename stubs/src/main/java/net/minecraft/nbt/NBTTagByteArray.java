// Stand-in for Minecraft's NBTTagByteArray.
package net.minecraft.nbt;

public class NBTTagByteArray extends NBTBase {
  private final byte[] data;

  public NBTTagByteArray(byte[] data) { this.data = data; }

  public byte func_74732_a() { return 7; }

  public byte[] func_150292_c() { return data; }

  public String toString() {
    StringBuilder text = new StringBuilder("[B;");
    for (int i = 0; i < data.length; i++) {
      text.append(i > 0 ? "," : "").append(data[i]).append('B');
    }
    return text.append(']').toString();
  }
}
