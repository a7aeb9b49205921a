/*
 * Holds watermark color constants as packed ARGB ints, parsed once when the class initializes.
 */
package com.zentania.wbgsjwd.module.tools.watermark;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class WatermarkColors {
   /**
    * The five named colors are assigned in the static block below before either list is built from
    * them.
    */
   public static final int RED;
   public static final int BLACK;
   public static final int BLUE;
   public static final int ORANGE;
   public static final int GREEN;

   /**
    * The five named colors in fixed order red, black, blue, orange, green, so index 0 is red.
    */
   public static final List<Integer> defaultColors;

   /**
    * Holds 31 colors in the order of the hex strings below, as a plain ArrayList.
    */
   public static final ArrayList<Integer> paletteColors;

   static {
      Integer[] colors = new Integer[5];
      RED = Color.parseColor("#FA1E0A");
      BLACK = Color.parseColor("#111111");
      BLUE = Color.parseColor("#2463EB");
      ORANGE = Color.parseColor("#FF9F0A");
      GREEN = Color.parseColor("#8FD14F");
      colors[0] = RED;
      colors[1] = BLACK;
      colors[2] = BLUE;
      colors[3] = ORANGE;
      colors[4] = GREEN;
      defaultColors = CollectionsKt.listOf(colors);
      Iterable hexColors = CollectionsKt.listOf(new String[]{"#111111", "#3A3A3C", "#636366", "#8E8E93", "#AEAEB2", "#D1D1D6", "#F2F2F7", "#EF7D8D", "#FFCB85", "#FFF278", "#B8EF68", "#6DE7E6", "#79C8F2", "#7C76FF", "#B678F4", "#E31022", "#FF9F1A", "#FFF000", "#6EE300", "#11D8E3", "#1BA0E1", "#2017E4", "#7917F2", "#B00816", "#BD761A", "#C0BE00", "#5DB000", "#1AB8B7", "#1589BF", "#1D1ABF", "#6E12B8"});
      // The capacity is the list size, here 31; collectionSizeOrDefault falls back to 10 only for
      // iterables that are not collections.
      ArrayList<Integer> palette = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(hexColors, 10));
      for (String hex : (Iterable<String>) hexColors) {
         // Color.parseColor on a six-digit hex gives an opaque color, for example #111111 becomes
         // 0xFF111111; a malformed string would throw during class initialization.
         palette.add(Integer.valueOf(Color.parseColor(hex)));
      }

      paletteColors = palette;
   }
}
