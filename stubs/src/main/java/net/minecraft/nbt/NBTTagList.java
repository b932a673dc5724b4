// Stand-in for Minecraft's NBTTagList: its tags in order.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class NBTTagList extends NBTBase {
  private final List<NBTBase> tags = new ArrayList<>();

  public byte func_74732_a() { return 9; }

  public int func_74745_c() { return tags.size(); }

  public NBTBase func_179238_g(int index) { return tags.get(index); }

  /**
   * Accepts any tag type, unlike Minecraft, which refuses mismatched types.
   */
  public void func_74742_a(NBTBase tag) { tags.add(tag); }

  public String toString() { return tags.stream().map(Object::toString).collect(Collectors.joining(",", "[", "]")); }
}
