/*
 * Turns an NBT tree into nested JSON objects, each with a numeric "type" and a "data" value, and
 * writes the root compound to a pretty-printed file. convertToGsonObjects recurses through
 * compounds and lists, and adds a "key" to each compound entry so the loader can rebuild names.
 * saveToFile creates the parent folder if it is missing, converts the tree, and reports failure as
 * a message string, with null meaning success. The shared gson instance is also used by the loader
 * to parse files and arrays back.
 */
package com.bratafen.nbttool.logic;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.bratafen.nbttool.NBTTool;

import java.io.File;
import java.io.FileWriter;
import java.io.Writer;
import java.util.Collections;
import java.util.List;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagByteArray;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagIntArray;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.nbt.NBTTagLongArray;
import net.minecraft.nbt.NBTTagShort;
import net.minecraft.nbt.NBTTagString;

public class SaveToJson {
  /**
   * Without serializeSpecialFloatingPointValues, Gson throws on NaN or infinite floats; with it,
   * such values are written out.
   */
  public static final Gson gson = new GsonBuilder().setPrettyPrinting().serializeNulls()
                                                   .serializeSpecialFloatingPointValues().create();


  /**
   * Convert NBT data to a JSON object
   * @param nbt data to save
   * @return JSON object holding the NBT type and its data
   */
  public static JsonObject convertToGsonObjects(NBTBase nbt) {
    JsonObject jsonObject = new JsonObject();
    // The type id is written for every tag, so a tag matched by none of the branches below still
    // gets "type" but no "data".
    jsonObject.addProperty("type", nbt.func_74732_a());

    // Exact class comparison is used, so a subclass of a tag type matches no branch.
    if (nbt.getClass() == NBTTagCompound.class) {
      NBTTagCompound compound = (NBTTagCompound) nbt;

      // Keys are copied and sorted so a compound always writes in the same order, e.g. keys "z"
      // and "a" come out as "a" then "z".
      List<String> sortedKeys = Lists.newArrayList(compound.func_150296_c());
      Collections.sort(sortedKeys);

      JsonArray array = new JsonArray();
      for (String key : sortedKeys) {
        JsonObject nextObject = convertToGsonObjects(compound.func_74781_a(key));
        nextObject.addProperty("key", key);
        array.add(nextObject);
      }
      jsonObject.add("data", array);
    } else if (nbt.getClass() == NBTTagByte.class) {
      jsonObject.add("data", new JsonPrimitive(((NBTTagByte) nbt).func_150290_f()));
    } else if (nbt.getClass() == NBTTagShort.class) {
      jsonObject.add("data", new JsonPrimitive(((NBTTagShort) nbt).func_150289_e()));
    } else if (nbt.getClass() == NBTTagInt.class) {
      jsonObject.add("data", new JsonPrimitive(((NBTTagInt) nbt).func_150287_d()));
    } else if (nbt.getClass() == NBTTagLong.class) {
      // Longs and doubles are written as strings, which the loader reads back with Long.parseLong
      // and Double.parseDouble; a JSON number read as a double would lose long values above 2^53.
      jsonObject.add("data", new JsonPrimitive(((NBTTagLong) nbt).func_150291_c() + ""));
    } else if (nbt.getClass() == NBTTagFloat.class) {
      jsonObject.add("data", new JsonPrimitive(((NBTTagFloat) nbt).func_150288_h()));
    } else if (nbt.getClass() == NBTTagDouble.class) {
      jsonObject.add("data", new JsonPrimitive(((NBTTagDouble) nbt).func_150286_g() + ""));
    } else if (nbt.getClass() == NBTTagByteArray.class) {
      jsonObject.add("data", gson.toJsonTree(((NBTTagByteArray) nbt).func_150292_c()));
    } else if (nbt.getClass() == NBTTagString.class) {
      jsonObject.add("data", new JsonPrimitive(((NBTTagString) nbt).func_150285_a_()));
    } else if (nbt.getClass() == NBTTagList.class) {
      NBTTagList list = (NBTTagList) nbt;
      // Each element is written with its own "type" and "data", and no "key".
      JsonArray array = new JsonArray();
      for (int i = 0; i < list.func_74745_c(); i++) {
        array.add(convertToGsonObjects(list.func_179238_g(i)));
      }
      jsonObject.add("data", array);
    } else if (nbt.getClass() == NBTTagIntArray.class) {
      jsonObject.add("data", gson.toJsonTree(((NBTTagIntArray) nbt).func_150302_c()));
    } else if (nbt.getClass() == NBTTagLongArray.class) {
      // There is no public getter, so the values are read from toString(), "[L;1L,2L]", and written
      // as strings like a single long.
      String text = nbt.toString();
      JsonArray array = new JsonArray();
      // Trace: "[L;1L,2L]" is trimmed to "1L,2L", split into "1L" and "2L", and each loses its
      // last character to give "1" and "2"; an empty piece is skipped.
      for (String value : text.substring(3, text.length() - 1).split(",")) {
        if (!value.isEmpty()) {
          array.add(value.substring(0, value.length() - 1));
        }
      }
      jsonObject.add("data", array);
    }
    return jsonObject;
  }

  public static String saveToFile(NBTTagCompound nbt, String path) {
    File file = new File(path);
    // Missing folders are created first; if that fails the message is returned and nothing is
    // written.
    if (!file.getParentFile().exists()) {
      if (!file.getParentFile().mkdirs()) {
        return "Failed to create folder for save: " + path;
      }
    }
    try {
      // The inner try closes the writer, which flushes the file, before "Saved file" is logged and
      // null is returned.
      try (Writer writer = new FileWriter(path)) {
        JsonObject object = convertToGsonObjects(nbt);
        NBTTool.logger.info(object.toString());
        gson.toJson(object, writer);
      }
      NBTTool.logger.info("Saved file: " + file);
      return null;
    } catch (Exception e) {
      NBTTool.logger.error("Failed to write NBT data", e);
      return e.getLocalizedMessage();
    }
  }
}
