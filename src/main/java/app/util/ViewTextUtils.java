/*
 * Holds two unrelated groups of code. Most of the static text stylers lower-case their input, walk
 * it one UTF-16 char at a time, swap each letter a–z for a fixed replacement string and fold the
 * pieces together through StringHelper. applyTextStyle maps a style number from 0 to 38 onto one
 * of those stylers or onto an inline table, and returns an empty string for any other number. The
 * instance methods answer many callback interfaces at once; apart from the mode-driven factories,
 * most of them log a fixed message, return a constant or do nothing. The View helpers reach
 * non-public View members by reflection, caching each lookup in static fields that every instance
 * shares, and walk the parent chain to build a local-to-root matrix or its inverse, while two
 * static lifecycle helpers forward an event to an activity's LifecycleRegistry and attach a tagged
 * ReportFragment.
 */
package app.util;

import analytics.EventLogger;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import components.DefaultComponent;

import config.StoreConfig;

import events.EventRecorder;

import extras.ModelExtras;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import menu.MenuCallback;
import menu.MenuModel;

import models.DefaultModel;

import modules.ModuleSelection;
import modules.VersionPolicy;
import modules.VersionSource;

import org.json.JSONObject;

import profile.InstallCallback;

import providers.Provider;

import session.SessionData;

import settings.FeatureFlags;
import settings.Settings;
import settings.SettingsParser;

import state.StateController;
import state.StateOwner;

import tasks.Continuation;
import tasks.Task;

import text.StringHelper;

import time.TimeSource;

/**
 * One object serves many callback roles, and mode picks the branch taken in create(), get() and
 * selectModule(). Instances with different modes behave differently behind the same interfaces.
 */
public class ViewTextUtils implements MenuCallback, InstallCallback, Provider, VersionPolicy, Continuation, EventLogger, EventRecorder, SettingsParser, ViewModelProvider.Factory {
   /**
    * Cached reflective handle to View's declared setFrame(int, int, int, int), or null when the
    * lookup failed. It is static, so one lookup serves every instance, and setFrame() reads it
    * only after setFrameChecked has been set.
    */
   public static Method setFrameMethod;
   /**
    * Becomes true once the first lookup attempt has run to the end of its try/catch, whether or
    * not the method was found. After that, setFrame() never looks again, so a failed lookup leaves
    * every later call doing nothing.
    */
   public static boolean setFrameChecked;
   /**
    * Cached reflective handle to View's private int field mViewFlags, or null when the lookup
    * failed; it is static and shared by all instances, as setFrameMethod is.
    */
   public static Field viewFlagsField;
   /**
    * Once-only guard for the mViewFlags lookup in setViewVisibilityFlags, set in the same way
    * setFrameChecked is set for setFrame.
    */
   public static boolean viewFlagsChecked;
   public static ViewTextUtils instance;
   /**
    * Selects behaviour in create(), get() and selectModule(). Values not named in their switches
    * take the default branch.
    */
   public int mode;

   /**
    * Mode 27 names no case in create(), get() or selectModule(), so every one of them takes its
    * default branch.
    */
   public ViewTextUtils() {
      this(27);
   }

   public ViewTextUtils(int mode) {
      // mode is public and not final, so code holding an instance can change it later, and the
      // next call to create(), get() or selectModule() follows the new value.
      this.mode = mode;
   }

   /**
    * Lower-cases the text, then turns each char into one replacement string: a–z take the entries
    * below, a space becomes exactly " ", and any other char keeps the fallback that
    * StringHelper.appendChar builds from a space prefix and that char. A null text throws
    * NullPointerException from toLowerCase(). Example: "Hi 2" is lowered to "hi 2"; h and i take
    * their table entries, the space becomes " ", and 2 keeps its fallback, all folded after the
    * leading space.
    */
   public static String toSmallCaps(String text) {
      // toLowerCase() with no argument uses the default locale, so which chars reach the switch
      // can depend on the device locale; only the 26 ASCII lower-case letters have entries, and an
      // upper-case letter never reaches the switch.
      String lower = text.toLowerCase();
      // The result starts with one space before any converted char, so an empty input returns " "
      // rather than an empty string.
      String result = " ";

      // The loop indexes UTF-16 chars, so a character outside the Basic Multilingual Plane arrives
      // as two surrogate halves, and each half takes the fallback on its own.
      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         // Default for chars that have no case in the switch, such as digits, punctuation and
         // accented letters; each letter case overwrites it and the space branch below replaces
         // it.
         String replacement = StringHelper.appendChar(" ", ch);
         // Spaces skip the table and take the else branch; without that branch they would keep the
         // appendChar fallback like any other non-letter.
         if (ch != ' ') {
            switch (ch) {
               case 'a':
                  // Replacements are either plain letters or HTML numeric references stored as
                  // literal text. Java does not turn the "&#...;" form into a glyph, so such
                  // pieces appear exactly as written unless the finished string is later parsed as
                  // HTML.
                  replacement = "A";
                  break;
               case 'b':
                  replacement = "&#665;";
                  break;
               case 'c':
                  replacement = "C";
                  break;
               case 'd':
                  replacement = "D";
                  break;
               case 'e':
                  replacement = "E";
                  break;
               case 'f':
                  replacement = "F";
                  break;
               case 'g':
                  replacement = "&#610;";
                  break;
               case 'h':
                  replacement = "&#668;";
                  break;
               case 'i':
                  replacement = "&#618;";
                  break;
               case 'j':
                  replacement = "J";
                  break;
               case 'k':
                  replacement = "K";
                  break;
               case 'l':
                  replacement = "&#671;";
                  break;
               case 'm':
                  replacement = "M";
                  break;
               case 'n':
                  replacement = "&#628;";
                  break;
               case 'o':
                  replacement = "O";
                  break;
               case 'p':
                  replacement = "P";
                  break;
               case 'q':
                  replacement = "Q";
                  break;
               case 'r':
                  replacement = "&#640;";
                  break;
               case 's':
                  replacement = "S";
                  break;
               case 't':
                  replacement = "T";
                  break;
               case 'u':
                  replacement = "U";
                  break;
               case 'v':
                  replacement = "V";
                  break;
               case 'w':
                  replacement = "W";
                  break;
               case 'x':
                  replacement = "X";
                  break;
               case 'y':
                  replacement = "Y";
                  break;
               case 'z':
                  replacement = "&#7458;";
                  break;
               default:
                  break;
            }
         } else {
            // Overrides the fallback computed above, so a space always contributes exactly one
            // space, whatever appendChar would have built for it.
            replacement = " ";
         }
         // Each pass folds one replacement into result through StringHelper.concat, in input
         // order; no separator argument is passed, unlike the stylers that use concatWithSuffix.
         result = StringHelper.concat(result, replacement);
      }

      // Returns the accumulated string, which always begins with the initial space, including for
      // empty input.
      return result;
   }

   /**
    * Same lower-case, per-char table walk as toSmallCaps, but with no space branch: a space goes
    * to the switch default and keeps its appendChar fallback instead of becoming a literal " ".
    * Example: "a b" gives the leading space, the a entry, the space's fallback, then the b entry.
    * Reached through style 8 of applyTextStyle.
    */
   public static String toFullWidth(String text) {
      String lower = text.toLowerCase();
      // Starts with one space, so empty input returns " ".
      String result = " ";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         // Used unchanged for every char outside a–z, spaces included, because this method has no
         // separate space branch.
         String replacement = StringHelper.appendChar(" ", ch);
         // No if (ch != ' ') guard wraps this switch, so every char goes through it and the
         // default case decides the space.
         switch (ch) {
            case 'a':
               // The 26 entries are numeric references whose numbers rise by one from a to z, so
               // each table entry can be checked against its neighbour.
               replacement = "&#65345;";
               break;
            case 'b':
               replacement = "&#65346;";
               break;
            case 'c':
               replacement = "&#65347;";
               break;
            case 'd':
               replacement = "&#65348;";
               break;
            case 'e':
               replacement = "&#65349;";
               break;
            case 'f':
               replacement = "&#65350;";
               break;
            case 'g':
               replacement = "&#65351;";
               break;
            case 'h':
               replacement = "&#65352;";
               break;
            case 'i':
               replacement = "&#65353;";
               break;
            case 'j':
               replacement = "&#65354;";
               break;
            case 'k':
               replacement = "&#65355;";
               break;
            case 'l':
               replacement = "&#65356;";
               break;
            case 'm':
               replacement = "&#65357;";
               break;
            case 'n':
               replacement = "&#65358;";
               break;
            case 'o':
               replacement = "&#65359;";
               break;
            case 'p':
               replacement = "&#65360;";
               break;
            case 'q':
               replacement = "&#65361;";
               break;
            case 'r':
               replacement = "&#65362;";
               break;
            case 's':
               replacement = "&#65363;";
               break;
            case 't':
               replacement = "&#65364;";
               break;
            case 'u':
               replacement = "&#65365;";
               break;
            case 'v':
               replacement = "&#65366;";
               break;
            case 'w':
               replacement = "&#65367;";
               break;
            case 'x':
               replacement = "&#65368;";
               break;
            case 'y':
               replacement = "&#65369;";
               break;
            case 'z':
               replacement = "&#65370;";
               break;
            default:
               break;
         }
         // Joined with StringHelper.concat and no separator argument, as in toSmallCaps.
         result = StringHelper.concat(result, replacement);
      }

      // Empty input returns " ", and an all-space input returns " " followed by one fallback per
      // space.
      return result;
   }

   /**
    * Same walk and space rule as toSmallCaps with a different table; c and t map to plain capital
    * letters and the other 24 letters to numeric references. Reached through style 9 of
    * applyTextStyle.
    */
   public static String toAltFancy(String text) {
      String lower = text.toLowerCase();
      // Starts with one space; empty input returns " ".
      String result = " ";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         String replacement = StringHelper.appendChar(" ", ch);
         // Spaces are caught before the switch, so the table is consulted only for non-space
         // chars.
         if (ch != ' ') {
            switch (ch) {
               case 'a':
                  replacement = "&#479;";
                  break;
               case 'b':
                  replacement = "&#622;";
                  break;
               case 'c':
                  replacement = "C";
                  break;
               case 'd':
                  replacement = "&#598;";
                  break;
               case 'e':
                  replacement = "&#603;";
                  break;
               case 'f':
                  replacement = "&#644;";
                  break;
               case 'g':
                  replacement = "&#610;";
                  break;
               case 'h':
                  replacement = "&#614;";
                  break;
               case 'i':
                  replacement = "&#616;";
                  break;
               case 'j':
                  replacement = "&#669;";
                  break;
               case 'k':
                  replacement = "&#1220;";
                  break;
               case 'l':
                  replacement = "&#671;";
                  break;
               case 'm':
                  replacement = "&#653;";
                  break;
               case 'n':
                  replacement = "&#1404;";
                  break;
               case 'o':
                  replacement = "&#1413;";
                  break;
               case 'p':
                  replacement = "&#1412;";
                  break;
               case 'q':
                  replacement = "&#1382;";
                  break;
               case 'r':
                  replacement = "&#640;";
                  break;
               case 's':
                  replacement = "&#1414;";
                  break;
               case 't':
                  replacement = "T";
                  break;
               case 'u':
                  replacement = "&#650;";
                  break;
               case 'v':
                  replacement = "&#651;";
                  break;
               case 'w':
                  replacement = "&#1377;";
                  break;
               case 'x':
                  replacement = "&#1276;";
                  break;
               case 'y':
                  replacement = "&#655;";
                  break;
               case 'z':
                  replacement = "&#656;";
                  break;
               default:
                  break;
            }
         } else {
            // Spaces contribute exactly " ", replacing the fallback built above.
            replacement = " ";
         }
         // Folds each piece with StringHelper.concat, like toSmallCaps.
         result = StringHelper.concat(result, replacement);
      }

      return result;
   }

   /**
    * Each character becomes " c&#830; ". For example, "ab" gives " a&#830;  b&#830; ", with two
    * spaces between the letters. Empty input gives "". Every character is kept, including spaces
    * and digits.
    */
   public static String toSpacedDots(String text) {
      String lower = text.toLowerCase();
      // Unlike the table stylers, the result starts empty, which is why empty input gives "".
      String result = "";

      for (int i = 0; i < lower.length(); i++) {
         // Plain string concatenation: the lowered char is inserted as it is, with no table, so
         // this is the only named styler in the class that never calls StringHelper. The reference
         // text after each char stays literal.
         result = result + " " + lower.charAt(i) + "&#830; ";
      }

      // The output holds every input char, digits and spaces included, each wrapped as the method
      // comment shows; length grows by a fixed amount per char.
      return result;
   }

   /**
    * Same walk and space rule as toSmallCaps; f, g, q and z map to themselves and the other 22
    * letters to numeric references. toGreekAlt differs only in those four entries, which it writes
    * as numeric references. Reached through style 11.
    */
   public static String toGreekLike(String text) {
      String lower = text.toLowerCase();
      // Starts with one space; empty input returns " ".
      String result = " ";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         String replacement = StringHelper.appendChar(" ", ch);
         // Spaces bypass the table here and take the else branch below.
         if (ch != ' ') {
            switch (ch) {
               case 'a':
                  replacement = "&#945;";
                  break;
               case 'b':
                  replacement = "&#1074;";
                  break;
               case 'c':
                  replacement = "&#162;";
                  break;
               case 'd':
                  replacement = "&#8706;";
                  break;
               case 'e':
                  replacement = "&#1108;";
                  break;
               case 'f':
                  // One of the four letters that map to themselves; the other three are g, q and
                  // z.
                  replacement = "f";
                  break;
               case 'g':
                  replacement = "g";
                  break;
               case 'h':
                  replacement = "&#1085;";
                  break;
               case 'i':
                  replacement = "&#953;";
                  break;
               case 'j':
                  replacement = "&#1504;";
                  break;
               case 'k':
                  replacement = "&#1082;";
                  break;
               case 'l':
                  replacement = "&#8467;";
                  break;
               case 'm':
                  replacement = "&#1084;";
                  break;
               case 'n':
                  replacement = "&#1080;";
                  break;
               case 'o':
                  replacement = "&#963;";
                  break;
               case 'p':
                  replacement = "&#961;";
                  break;
               case 'q':
                  replacement = "q";
                  break;
               case 'r':
                  replacement = "&#1103;";
                  break;
               case 's':
                  replacement = "&#1109;";
                  break;
               case 't':
                  replacement = "&#1090;";
                  break;
               case 'u':
                  replacement = "&#965;";
                  break;
               case 'v':
                  replacement = "&#957;";
                  break;
               case 'w':
                  replacement = "&#969;";
                  break;
               case 'x':
                  replacement = "&#967;";
                  break;
               case 'y':
                  replacement = "&#1091;";
                  break;
               case 'z':
                  replacement = "z";
                  break;
               default:
                  break;
            }
         } else {
            replacement = " ";
         }
         // Folded with StringHelper.concat and no separator argument.
         result = StringHelper.concat(result, replacement);
      }

      return result;
   }

   /**
    * Same walk and space rule as toSmallCaps; every letter maps to a numeric reference, numbered
    * consecutively from a to z. Reached through style 12.
    */
   public static String toNegativeCircled(String text) {
      String lower = text.toLowerCase();
      // Starts with one space; empty input returns " ".
      String result = " ";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         String replacement = StringHelper.appendChar(" ", ch);
         if (ch != ' ') {
            switch (ch) {
               case 'a':
                  // The first of 26 consecutive numbers; the entry for any later letter is this
                  // number plus that letter's distance from a.
                  replacement = "&#127280;";
                  break;
               case 'b':
                  replacement = "&#127281;";
                  break;
               case 'c':
                  replacement = "&#127282;";
                  break;
               case 'd':
                  replacement = "&#127283;";
                  break;
               case 'e':
                  replacement = "&#127284;";
                  break;
               case 'f':
                  replacement = "&#127285;";
                  break;
               case 'g':
                  replacement = "&#127286;";
                  break;
               case 'h':
                  replacement = "&#127287;";
                  break;
               case 'i':
                  replacement = "&#127288;";
                  break;
               case 'j':
                  replacement = "&#127289;";
                  break;
               case 'k':
                  replacement = "&#127290;";
                  break;
               case 'l':
                  replacement = "&#127291;";
                  break;
               case 'm':
                  replacement = "&#127292;";
                  break;
               case 'n':
                  replacement = "&#127293;";
                  break;
               case 'o':
                  replacement = "&#127294;";
                  break;
               case 'p':
                  replacement = "&#127295;";
                  break;
               case 'q':
                  replacement = "&#127296;";
                  break;
               case 'r':
                  replacement = "&#127297;";
                  break;
               case 's':
                  replacement = "&#127298;";
                  break;
               case 't':
                  replacement = "&#127299;";
                  break;
               case 'u':
                  replacement = "&#127300;";
                  break;
               case 'v':
                  replacement = "&#127301;";
                  break;
               case 'w':
                  replacement = "&#127302;";
                  break;
               case 'x':
                  replacement = "&#127303;";
                  break;
               case 'y':
                  replacement = "&#127304;";
                  break;
               case 'z':
                  replacement = "&#127305;";
                  break;
               default:
                  break;
            }
         } else {
            // Spaces contribute exactly " ", replacing the fallback.
            replacement = " ";
         }
         result = StringHelper.concat(result, replacement);
      }

      return result;
   }

   /**
    * Differs from the other table walkers in three ways: the result starts with two spaces,
    * replacement starts as " " so a space needs no else branch, and the appendChar fallback is
    * assigned only in the switch default. Example: "a!" gives two spaces, the a entry, then the
    * fallback for "!". Reached through style 13.
    */
   public static String toCherokeeStyle(String text) {
      String lower = text.toLowerCase();
      // Two leading spaces; empty input returns a string of two spaces.
      String result = "  ";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         // A space skips the switch and keeps this value, which is why this method needs no else
         // branch.
         String replacement = " ";
         // Built for every char but read only by the default case, for chars outside a–z other
         // than the space.
         String fallback = StringHelper.appendChar(" ", ch);
         if (ch != ' ') {
            switch (ch) {
               case 'a':
                  replacement = "&#5079;";
                  break;
               case 'b':
                  replacement = "&#5104;";
                  break;
               case 'c':
                  replacement = "&#4936;";
                  break;
               case 'd':
                  replacement = "&#5044;";
                  break;
               case 'e':
                  replacement = "&#5067;";
                  break;
               case 'f':
                  replacement = "&#5030;";
                  break;
               case 'g':
                  replacement = "&#5046;";
                  break;
               case 'h':
                  replacement = "&#5058;";
                  break;
               case 'i':
                  replacement = "&#5029;";
                  break;
               case 'j':
                  replacement = "&#5088;";
                  break;
               case 'k':
                  replacement = "&#5094;";
                  break;
               case 'l':
                  replacement = "&#5085;";
                  break;
               case 'm':
                  replacement = "&#5047;";
                  break;
               case 'n':
                  replacement = "&#5057;";
                  break;
               case 'o':
                  replacement = "&#5031;";
                  break;
               case 'p':
                  replacement = "&#5038;";
                  break;
               case 'q':
                  replacement = "&#5028;";
                  break;
               case 'r':
                  replacement = "&#5074;";
                  break;
               case 's':
                  replacement = "&#5077;";
                  break;
               case 't':
                  replacement = "&#5078;";
                  break;
               case 'u':
                  replacement = "&#5100;";
                  break;
               case 'v':
                  replacement = "&#5065;";
                  break;
               case 'w':
                  replacement = "&#5063;";
                  break;
               case 'x':
                  replacement = "&#4864;";
                  break;
               case 'y':
                  replacement = "&#5033;";
                  break;
               case 'z':
                  replacement = "&#4654;";
                  break;
               default:
                  // Without this assignment, chars outside a–z would come out as " " instead of
                  // their fallback, since replacement starts as a space.
                  replacement = fallback;
                  break;
            }
         }

         // Folded with StringHelper.concat and no separator argument.
         result = StringHelper.concat(result, replacement);
      }

      // Always begins with the two initial spaces.
      return result;
   }

   /**
    * Same walk and space rule as toSmallCaps; the letters map to numeric references numbered
    * consecutively from a to z. Reached through style 14.
    */
   public static String toSquaredLetters(String text) {
      String lower = text.toLowerCase();
      // Starts with one space; empty input returns " ".
      String result = " ";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         String replacement = StringHelper.appendChar(" ", ch);
         if (ch != ' ') {
            switch (ch) {
               case 'a':
                  // First of the 26 consecutive entries.
                  replacement = "&#127312;";
                  break;
               case 'b':
                  replacement = "&#127313;";
                  break;
               case 'c':
                  replacement = "&#127314;";
                  break;
               case 'd':
                  replacement = "&#127315;";
                  break;
               case 'e':
                  replacement = "&#127316;";
                  break;
               case 'f':
                  replacement = "&#127317;";
                  break;
               case 'g':
                  replacement = "&#127318;";
                  break;
               case 'h':
                  replacement = "&#127319;";
                  break;
               case 'i':
                  replacement = "&#127320;";
                  break;
               case 'j':
                  replacement = "&#127321;";
                  break;
               case 'k':
                  replacement = "&#127322;";
                  break;
               case 'l':
                  replacement = "&#127323;";
                  break;
               case 'm':
                  replacement = "&#127324;";
                  break;
               case 'n':
                  replacement = "&#127325;";
                  break;
               case 'o':
                  replacement = "&#127326;";
                  break;
               case 'p':
                  replacement = "&#127327;";
                  break;
               case 'q':
                  replacement = "&#127328;";
                  break;
               case 'r':
                  replacement = "&#127329;";
                  break;
               case 's':
                  replacement = "&#127330;";
                  break;
               case 't':
                  replacement = "&#127331;";
                  break;
               case 'u':
                  replacement = "&#127332;";
                  break;
               case 'v':
                  replacement = "&#127333;";
                  break;
               case 'w':
                  replacement = "&#127334;";
                  break;
               case 'x':
                  replacement = "&#127335;";
                  break;
               case 'y':
                  replacement = "&#127336;";
                  break;
               case 'z':
                  replacement = "&#127337;";
                  break;
               default:
                  break;
            }
         } else {
            replacement = " ";
         }
         result = StringHelper.concat(result, replacement);
      }

      return result;
   }

   /**
    * Walks like toSmallCaps, but a space maps to an empty string, so spaces vanish from the
    * output. Example: "a b" yields the leading space, the a entry, an empty piece for the space
    * and the b entry. Reached through style 15.
    */
   public static String toParenthesizedLetters(String text) {
      String lower = text.toLowerCase();
      // Starts with one space; empty input returns " ", and an input of only spaces also returns "
      // " once each space adds an empty piece.
      String result = " ";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         String replacement = StringHelper.appendChar(" ", ch);
         if (ch != ' ') {
            switch (ch) {
               case 'a':
                  replacement = "&#9372;";
                  break;
               case 'b':
                  replacement = "&#9373;";
                  break;
               case 'c':
                  replacement = "&#9374;";
                  break;
               case 'd':
                  replacement = "&#9375;";
                  break;
               case 'e':
                  replacement = "&#9376;";
                  break;
               case 'f':
                  replacement = "&#9377;";
                  break;
               case 'g':
                  replacement = "&#9378;";
                  break;
               case 'h':
                  replacement = "&#9379;";
                  break;
               case 'i':
                  replacement = "&#9380;";
                  break;
               case 'j':
                  replacement = "&#9381;";
                  break;
               case 'k':
                  replacement = "&#9382;";
                  break;
               case 'l':
                  replacement = "&#9383;";
                  break;
               case 'm':
                  replacement = "&#9384;";
                  break;
               case 'n':
                  replacement = "&#9385;";
                  break;
               case 'o':
                  replacement = "&#9386;";
                  break;
               case 'p':
                  replacement = "&#9387;";
                  break;
               case 'q':
                  replacement = "&#9388;";
                  break;
               case 'r':
                  replacement = "&#9389;";
                  break;
               case 's':
                  replacement = "&#9390;";
                  break;
               case 't':
                  replacement = "&#9391;";
                  break;
               case 'u':
                  replacement = "&#9392";
                  break;
               case 'v':
                  replacement = "&#9393;";
                  break;
               case 'w':
                  replacement = "&#9394;";
                  break;
               case 'x':
                  replacement = "&#9395;";
                  break;
               case 'y':
                  replacement = "&#9396;";
                  break;
               case 'z':
                  replacement = "&#9397;";
                  break;
               default:
                  break;
            }
         } else {
            // Spaces contribute nothing, unlike toSmallCaps, which maps them to " ".
            replacement = "";
         }
         // Folded with StringHelper.concat; the empty piece for a space is still passed in.
         result = StringHelper.concat(result, replacement);
      }

      // Other non-letters, such as digits, still keep their space-prefixed fallback.
      return result;
   }

   /**
    * Same shape as toParenthesizedLetters: a space contributes an empty piece, other non-letters
    * keep the space-prefixed fallback, and the letters map to numeric references whose numbers
    * rise by one per letter. Reached through style 16.
    */
   public static String toSquaredNegative(String text) {
      String lower = text.toLowerCase();
      // Starts with one space; empty input returns " ".
      String result = " ";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         String replacement = StringHelper.appendChar(" ", ch);
         if (ch != ' ') {
            switch (ch) {
               case 'a':
                  replacement = "&#127344;";
                  break;
               case 'b':
                  replacement = "&#127345;";
                  break;
               case 'c':
                  replacement = "&#127346;";
                  break;
               case 'd':
                  replacement = "&#127347;";
                  break;
               case 'e':
                  replacement = "&#127348;";
                  break;
               case 'f':
                  replacement = "&#127349;";
                  break;
               case 'g':
                  replacement = "&#127350;";
                  break;
               case 'h':
                  replacement = "&#127351;";
                  break;
               case 'i':
                  replacement = "&#127352;";
                  break;
               case 'j':
                  replacement = "&#127353;";
                  break;
               case 'k':
                  replacement = "&#127354;";
                  break;
               case 'l':
                  replacement = "&#127355;";
                  break;
               case 'm':
                  replacement = "&#127356;";
                  break;
               case 'n':
                  replacement = "&#127357;";
                  break;
               case 'o':
                  replacement = "&#127358;";
                  break;
               case 'p':
                  replacement = "&#127359;";
                  break;
               case 'q':
                  replacement = "&#127360;";
                  break;
               case 'r':
                  replacement = "&#127361;";
                  break;
               case 's':
                  replacement = "&#127362;";
                  break;
               case 't':
                  replacement = "&#127363;";
                  break;
               case 'u':
                  replacement = "&#127364";
                  break;
               case 'v':
                  replacement = "&#127365;";
                  break;
               case 'w':
                  replacement = "&#127366;";
                  break;
               case 'x':
                  replacement = "&#127367;";
                  break;
               case 'y':
                  replacement = "&#127368;";
                  break;
               case 'z':
                  replacement = "&#127369;";
                  break;
               default:
                  break;
            }
         } else {
            // Spaces are dropped from the output rather than kept.
            replacement = "";
         }
         result = StringHelper.concat(result, replacement);
      }

      // Returns the leading space followed by one piece per non-space char.
      return result;
   }

   /**
    * Same walk and space rule as toSmallCaps; l, t and z map to themselves and the other 23
    * letters to numeric references. Reached through style 17.
    */
   public static String toThaiLike(String text) {
      String lower = text.toLowerCase();
      // Starts with one space; empty input returns " ".
      String result = " ";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         String replacement = StringHelper.appendChar(" ", ch);
         if (ch != ' ') {
            switch (ch) {
               case 'a':
                  replacement = "&#3588;";
                  break;
               case 'b':
                  replacement = "&#3666;";
                  break;
               case 'c':
                  replacement = "&#962;";
                  break;
               case 'd':
                  replacement = "&#3668;";
                  break;
               case 'e':
                  replacement = "&#1108;";
                  break;
               case 'f':
                  replacement = "&#358;";
                  break;
               case 'g':
                  replacement = "&#65262;";
                  break;
               case 'h':
                  replacement = "&#1106;";
                  break;
               case 'i':
                  replacement = "&#3648;";
                  break;
               case 'j':
                  replacement = "&#1503;";
                  break;
               case 'k':
                  replacement = "&#1082;";
                  break;
               case 'l':
                  // One of the three letters kept as itself; t and z are the others.
                  replacement = "l";
                  break;
               case 'm':
                  replacement = "&#3667;";
                  break;
               case 'n':
                  replacement = "&#3616;";
                  break;
               case 'o':
                  replacement = "&#3663;";
                  break;
               case 'p':
                  replacement = "&#1511;";
                  break;
               case 'q':
                  replacement = "&#7907;";
                  break;
               case 'r':
                  replacement = "&#1075;";
                  break;
               case 's':
                  replacement = "&#3619;";
                  break;
               case 't':
                  replacement = "t";
                  break;
               case 'u':
                  replacement = "&#3618;";
                  break;
               case 'v':
                  replacement = "&#1513;";
                  break;
               case 'w':
                  replacement = "&#3628;";
                  break;
               case 'x':
                  replacement = "&#1509;";
                  break;
               case 'y':
                  replacement = "&#1488;";
                  break;
               case 'z':
                  replacement = "z";
                  break;
               default:
                  break;
            }
         } else {
            replacement = " ";
         }
         result = StringHelper.concat(result, replacement);
      }

      return result;
   }

   /**
    * Same walk and space rule as toSmallCaps; q and x map to themselves and the other 24 letters
    * to numeric references. Reached through style 18.
    */
   public static String toGreekLower(String text) {
      String lower = text.toLowerCase();
      // Starts with one space; empty input returns " ".
      String result = " ";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         String replacement = StringHelper.appendChar(" ", ch);
         if (ch != ' ') {
            switch (ch) {
               case 'a':
                  replacement = "&#940;";
                  break;
               case 'b':
                  replacement = "&#1074;";
                  break;
               case 'c':
                  replacement = "&#962;";
                  break;
               case 'd':
                  replacement = "&#8706;";
                  break;
               case 'e':
                  replacement = "&#941;";
                  break;
               case 'f':
                  replacement = "&#1171;";
                  break;
               case 'g':
                  replacement = "&#291;";
                  break;
               case 'h':
                  replacement = "&#295;";
                  break;
               case 'i':
                  replacement = "&#943;";
                  break;
               case 'j':
                  replacement = "&#1112;";
                  break;
               case 'k':
                  replacement = "&#311;";
                  break;
               case 'l':
                  replacement = "&#315;";
                  break;
               case 'm':
                  replacement = "&#1084;";
                  break;
               case 'n':
                  replacement = "&#942;";
                  break;
               case 'o':
                  replacement = "&#972;";
                  break;
               case 'p':
                  replacement = "&#961;";
                  break;
               case 'q':
                  // q and x are the only letters this table leaves unchanged.
                  replacement = "q";
                  break;
               case 'r':
                  replacement = "&#341;";
                  break;
               case 's':
                  replacement = "&#351;";
                  break;
               case 't':
                  replacement = "&#355;";
                  break;
               case 'u':
                  replacement = "&#249;";
                  break;
               case 'v':
                  replacement = "&#957;";
                  break;
               case 'w':
                  replacement = "&#974;";
                  break;
               case 'x':
                  replacement = "x";
                  break;
               case 'y':
                  replacement = "&#1095;";
                  break;
               case 'z':
                  replacement = "&#382;";
                  break;
               default:
                  break;
            }
         } else {
            replacement = " ";
         }
         result = StringHelper.concat(result, replacement);
      }

      return result;
   }

   /**
    * Starts from an empty result and an appendChar fallback with an empty prefix, and folds each
    * piece with StringHelper.concatWithSuffix and a space suffix; there is no space branch, so
    * spaces take the fallback. Its table matches toUpperVariant except for a and b, and
    * toUpperVariant starts from one space. Reached through style 19.
    */
   public static String toCurrencySymbols(String text) {
      String lower = text.toLowerCase();
      // Empty input returns "", unlike the stylers that start from a space.
      String result = "";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         // Empty prefix here, where most named stylers use " "; the fallback covers spaces too,
         // since no branch catches them.
         String replacement = StringHelper.appendChar("", ch);
         switch (ch) {
            case 'a':
               replacement = "&#8371;";
               break;
            case 'b':
               replacement = "&#3647;";
               break;
            case 'c':
               replacement = "&#8373;";
               break;
            case 'd':
               replacement = "&#272;";
               break;
            case 'e':
               replacement = "E";
               break;
            case 'f':
               replacement = "&#8355;";
               break;
            case 'g':
               replacement = "&#8370;";
               break;
            case 'h':
               replacement = "H";
               break;
            case 'i':
               replacement = "&#322;";
               break;
            case 'j':
               replacement = "&#74;";
               break;
            case 'k':
               replacement = "&#8365;";
               break;
            case 'l':
               replacement = "L";
               break;
            case 'm':
               replacement = "&#8357;";
               break;
            case 'n':
               replacement = "&#8358;";
               break;
            case 'o':
               replacement = "&#216;";
               break;
            case 'p':
               replacement = "&#8369;";
               break;
            case 'q':
               replacement = "&#51;";
               break;
            case 'r':
               replacement = "R";
               break;
            case 's':
               replacement = "&#8372;";
               break;
            case 't':
               replacement = "&#8366;";
               break;
            case 'u':
               replacement = "U";
               break;
            case 'v':
               replacement = "&#86;";
               break;
            case 'w':
               replacement = "&#8361;";
               break;
            case 'x':
               replacement = "&#1278;";
               break;
            case 'y':
               replacement = "Y";
               break;
            case 'z':
               replacement = "Z";
               break;
            default:
               break;
         }

         // The " " suffix argument is passed on every step, the last char included; how it is
         // placed is decided inside StringHelper.
         result = StringHelper.concatWithSuffix(result, replacement, " ");
      }

      // Empty input returns "" because the loop never runs.
      return result;
   }

   /**
    * Starts from one space, builds the fallback with a space prefix, folds with concatWithSuffix
    * and a space suffix, and has no space branch. Several letters map to other plain letters (b to
    * q, d to p, n to u, p to d, q to b, u to n), some to themselves (l, o, s, x, z), and the rest
    * to numeric references. Reached through style 20.
    */
   public static String toIpaLetters(String text) {
      String lower = text.toLowerCase();
      // Starts with one space; empty input returns " ".
      String result = " ";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         String replacement = StringHelper.appendChar(" ", ch);
         switch (ch) {
            case 'a':
               replacement = "&#592;";
               break;
            case 'b':
               // Plain letters swap in pairs here: b and q map to each other, as do d and p, and n
               // and u.
               replacement = "q";
               break;
            case 'c':
               replacement = "&#596;";
               break;
            case 'd':
               replacement = "p";
               break;
            case 'e':
               replacement = "&#477;";
               break;
            case 'f':
               replacement = "&#607;";
               break;
            case 'g':
               replacement = "&#387;";
               break;
            case 'h':
               replacement = "&#613;";
               break;
            case 'i':
               replacement = "&#7433;";
               break;
            case 'j':
               replacement = "&#638;";
               break;
            case 'k':
               replacement = "&#670;";
               break;
            case 'l':
               replacement = "l";
               break;
            case 'm':
               replacement = "&#623;";
               break;
            case 'n':
               replacement = "u";
               break;
            case 'o':
               replacement = "o";
               break;
            case 'p':
               replacement = "d";
               break;
            case 'q':
               replacement = "b";
               break;
            case 'r':
               replacement = "&#633;";
               break;
            case 's':
               replacement = "s";
               break;
            case 't':
               replacement = "&#647;";
               break;
            case 'u':
               replacement = "n";
               break;
            case 'v':
               replacement = "&#652;";
               break;
            case 'w':
               replacement = "&#653;";
               break;
            case 'x':
               replacement = "x";
               break;
            case 'y':
               replacement = "&#654;";
               break;
            case 'z':
               replacement = "z";
               break;
            default:
               break;
         }

         // Same space-suffix fold as toCurrencySymbols.
         result = StringHelper.concatWithSuffix(result, replacement, " ");
      }

      return result;
   }

   /**
    * Builds a new StateController around owner on every call; nothing is cached, so two calls give
    * two controllers for the same owner.
    */
   public static StateController createStateController(StateOwner owner) {
      // The owner is passed straight through, with no null check here.
      return new StateController(owner);
   }

   /**
    * Every call builds fresh objects and a new expiry time relative to the time source's clock.
    */
   public static Settings defaultSettings(TimeSource timeSource) {
      // The constructor arguments are literals, so two results differ only in their expiry.
      SessionData sessionData = new SessionData(8);
      // Fresh flag and session objects per call, so no two Settings from here share them.
      FeatureFlags featureFlags = new FeatureFlags(true, false, false);
      // Default settings expire one hour from now
      long expiresAt = 3600000 + timeSource.currentTimeMillis();
      // Example: a clock reading of 1,000,000 ms gives expiresAt 3,601,000 ms, the first
      // constructor argument. The literals 10.0, 1.2 and 60 are passed through unchanged.
      return new Settings(expiresAt, sessionData, featureFlags, 10.0, 1.2, 60);
   }

   /**
    * Does nothing unless the activity is a LifecycleOwner and its getLifecycle() returns a
    * LifecycleRegistry. Any other activity or lifecycle object drops the event silently.
    */
   public static void dispatchLifecycleEvent(Activity activity, Lifecycle.Event event) {
      // The instanceof check also rejects a null activity, so null returns without error.
      if (activity instanceof LifecycleOwner) {
         // Held as Object so the next check can test for the concrete registry type without a cast
         // that could fail.
         Object lifecycle = ((LifecycleOwner) activity).getLifecycle();
         // Only a LifecycleRegistry can be driven here, since handleLifecycleEvent belongs to that
         // class, not to Lifecycle.
         if (lifecycle instanceof LifecycleRegistry) {
            ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
         }
      }
   }

   /**
    * Chooses a styler by number and returns builder.append(styled): styles 0–20 call named static
    * methods, 21–38 run their tables inline, and any other style, negative ones included, returns
    * "" at once without reading text. For every handled style a null text throws
    * NullPointerException from toLowerCase(). Example: applyTextStyle(null, 39) returns "", while
    * applyTextStyle(null, 0) throws.
    */
   public static String applyTextStyle(String text, int style) {
      // Shared loop counter for the inline styles; it starts at 0 and only the single case that
      // runs advances it, so declaring it outside the switch causes no carry-over between styles.
      int index = 0;
      // Each handled case assigns a fresh builder; the default case returns before builder is
      // read, which lets the compiler accept the final append as definitely assigned.
      StringBuilder builder;
      String styled;
      switch (style) {
         // Styles 7–20 call the first fourteen stylers in the order they are declared, and styles
         // 0–6 call the seven stylers declared after injectReportFragment, also in order.
         case 0:
            // Every delegated case builds the same kind of builder from
            // StringHelper.newBuilder(""), so the styled text alone decides the result; style 0,
            // for instance, returns toCombiningTilde(text) appended to that builder.
            builder = StringHelper.newBuilder("");
            styled = toCombiningTilde(text);
            break;
         case 1:
            builder = StringHelper.newBuilder("");
            styled = toCombiningStroke(text);
            break;
         case 2:
            builder = StringHelper.newBuilder("");
            styled = toUpperVariant(text);
            break;
         case 3:
            builder = StringHelper.newBuilder("");
            styled = toRegionalLetters(text);
            break;
         case 4:
            builder = StringHelper.newBuilder("");
            styled = toCircledLower(text);
            break;
         case 5:
            builder = StringHelper.newBuilder("");
            styled = toGreekAlt(text);
            break;
         case 6:
            builder = StringHelper.newBuilder("");
            styled = toAccentedUpper(text);
            break;
         case 7:
            builder = StringHelper.newBuilder("");
            // Style 7 gives the toSmallCaps output, which begins with one space; delegated styles
            // keep whatever leading spaces their method adds.
            styled = toSmallCaps(text);
            break;
         case 8:
            builder = StringHelper.newBuilder("");
            styled = toFullWidth(text);
            break;
         case 9:
            builder = StringHelper.newBuilder("");
            styled = toAltFancy(text);
            break;
         case 10:
            builder = StringHelper.newBuilder("");
            styled = toSpacedDots(text);
            break;
         case 11:
            builder = StringHelper.newBuilder("");
            styled = toGreekLike(text);
            break;
         case 12:
            builder = StringHelper.newBuilder("");
            styled = toNegativeCircled(text);
            break;
         case 13:
            builder = StringHelper.newBuilder("");
            styled = toCherokeeStyle(text);
            break;
         case 14:
            builder = StringHelper.newBuilder("");
            styled = toSquaredLetters(text);
            break;
         case 15:
            builder = StringHelper.newBuilder("");
            // Style 15 is one of the three styles that drop spaces; 3 and 16 are the others.
            styled = toParenthesizedLetters(text);
            break;
         case 16:
            builder = StringHelper.newBuilder("");
            styled = toSquaredNegative(text);
            break;
         case 17:
            builder = StringHelper.newBuilder("");
            styled = toThaiLike(text);
            break;
         case 18:
            builder = StringHelper.newBuilder("");
            styled = toGreekLower(text);
            break;
         case 19:
            builder = StringHelper.newBuilder("");
            styled = toCurrencySymbols(text);
            break;
         case 20:
            builder = StringHelper.newBuilder("");
            styled = toIpaLetters(text);
            break;
         // Each inline table case (21–27 and 29–38) lower-cases text, starts styled at "", and
         // builds the fallback with an empty prefix; none has a space branch, so spaces take the
         // fallback. This table shares its a, b, g, k, m and n entries with toCurrencySymbols and
         // leaves f, h, i, o, q, r, u, v, x and z as plain letters.
         case 21: {
            builder = StringHelper.newBuilder("");
            // Same default-locale lower-casing as the named stylers.
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               // Fallback for any char outside a–z, spaces and digits included; built with an
               // empty prefix, unlike most named stylers, which use " ".
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     replacement = "&#8371;";
                     break;
                  case 'b':
                     replacement = "&#3647;";
                     break;
                  case 'c':
                     replacement = "&#8353;";
                     break;
                  case 'd':
                     replacement = "&#8367;";
                     break;
                  case 'e':
                     replacement = "&#8364;";
                     break;
                  case 'f':
                     replacement = "f";
                     break;
                  case 'g':
                     replacement = "&#8370;";
                     break;
                  case 'h':
                     replacement = "h";
                     break;
                  case 'i':
                     replacement = "i";
                     break;
                  case 'j':
                     replacement = "&#2547;";
                     break;
                  case 'k':
                     replacement = "&#8365;";
                     break;
                  case 'l':
                     replacement = "&#8356;";
                     break;
                  case 'm':
                     replacement = "&#8357;";
                     break;
                  case 'n':
                     replacement = "&#8358;";
                     break;
                  case 'o':
                     replacement = "o";
                     break;
                  case 'p':
                     replacement = "&#8359;";
                     break;
                  case 'q':
                     replacement = "q";
                     break;
                  case 'r':
                     replacement = "r";
                     break;
                  case 's':
                     replacement = "&#8375;";
                     break;
                  case 't':
                     replacement = "&#8376;";
                     break;
                  case 'u':
                     replacement = "u";
                     break;
                  case 'v':
                     replacement = "v";
                     break;
                  case 'w':
                     replacement = "&#65510;";
                     break;
                  case 'x':
                     replacement = "x";
                     break;
                  case 'y':
                     replacement = "&#65509;";
                     break;
                  case 'z':
                     replacement = "z";
                     break;
                  default:
                     break;
               }
               // Folded with a space suffix, the same call toCurrencySymbols uses.
               styled = StringHelper.concatWithSuffix(styled, replacement, " ");
            }
            // break rather than return, so control reaches the shared builder append below.
            break;
         }
         // Mixes two forms of replacement: numeric references kept as literal text, and Unicode
         // escape sequences that the Java compiler turns into real characters, so one output can
         // hold both forms.
         case 22: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     replacement = "&#592;";
                     break;
                  case 'b':
                     // b uses a Unicode escape while a uses a numeric reference; the escape is
                     // resolved when the source is compiled, the reference never is.
                     replacement = "\u0253";
                     break;
                  case 'c':
                     replacement = "&#596;";
                     break;
                  case 'd':
                     replacement = "&#598;";
                     break;
                  case 'e':
                     replacement = "&#603";
                     break;
                  case 'f':
                     replacement = "f";
                     break;
                  case 'g':
                     replacement = "&#611";
                     break;
                  case 'h':
                     replacement = "\u0267";
                     break;
                  case 'i':
                     replacement = "&#616";
                     break;
                  case 'j':
                     replacement = "j";
                     break;
                  case 'k':
                     replacement = "k";
                     break;
                  case 'l':
                     replacement = "\u13dd";
                     break;
                  case 'm':
                     replacement = "\u0271";
                     break;
                  case 'n':
                     replacement = "n";
                     break;
                  case 'o':
                     replacement = "\u0277";
                     break;
                  case 'p':
                     replacement = "&#8359;";
                     break;
                  case 'q':
                     replacement = "\u02a0";
                     break;
                  case 'r':
                     replacement = "\u027d";
                     break;
                  case 's':
                     replacement = "\u0282";
                     break;
                  case 't':
                     replacement = "\u01ae ";
                     break;
                  case 'u':
                     replacement = "\u01b1";
                     break;
                  case 'v':
                     replacement = "v";
                     break;
                  case 'w':
                     replacement = "\u02ac";
                     break;
                  case 'x':
                     replacement = "x";
                     break;
                  case 'y':
                     replacement = "y";
                     break;
                  case 'z':
                     replacement = "z";
                     break;
                  default:
                     break;
               }
               // Space-suffix fold, as in style 21.
               styled = StringHelper.concatWithSuffix(styled, replacement, " ");
            }
            break;
         }
         // Every letter becomes itself followed by the same single Unicode escape, so the base
         // letters stay in the output; non-letters keep the empty-prefix fallback.
         case 23: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     // Each piece is two chars: the letter, then the escape.
                     replacement = "a\u0346";
                     break;
                  case 'b':
                     replacement = "b\u0346";
                     break;
                  case 'c':
                     replacement = "c\u0346";
                     break;
                  case 'd':
                     replacement = "d\u0346";
                     break;
                  case 'e':
                     replacement = "e\u0346";
                     break;
                  case 'f':
                     replacement = "f\u0346";
                     break;
                  case 'g':
                     replacement = "g\u0346";
                     break;
                  case 'h':
                     replacement = "h\u0346";
                     break;
                  case 'i':
                     replacement = "i\u0346";
                     break;
                  case 'j':
                     replacement = "j\u0346";
                     break;
                  case 'k':
                     replacement = "k\u0346";
                     break;
                  case 'l':
                     replacement = "l\u0346";
                     break;
                  case 'm':
                     replacement = "m\u0346";
                     break;
                  case 'n':
                     replacement = "n\u0346";
                     break;
                  case 'o':
                     replacement = "o\u0346";
                     break;
                  case 'p':
                     replacement = "p\u0346";
                     break;
                  case 'q':
                     replacement = "q\u0346";
                     break;
                  case 'r':
                     replacement = "r\u0346";
                     break;
                  case 's':
                     replacement = "s\u0346";
                     break;
                  case 't':
                     replacement = "t\u0346";
                     break;
                  case 'u':
                     replacement = "u\u0346";
                     break;
                  case 'v':
                     replacement = "v\u0346";
                     break;
                  case 'w':
                     replacement = "w\u0346";
                     break;
                  case 'x':
                     replacement = "x\u0346";
                     break;
                  case 'y':
                     replacement = "y\u0346";
                     break;
                  case 'z':
                     replacement = "z\u0346";
                     break;
                  default:
                     break;
               }
               // Space-suffix fold, as in styles 21 and 22.
               styled = StringHelper.concatWithSuffix(styled, replacement, " ");
            }
            break;
         }
         // Same shape as style 23, with a different single escape placed after each letter.
         case 24: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     // The letter comes first and the escape second, matching style 23's order.
                     replacement = "a\u0336";
                     break;
                  case 'b':
                     replacement = "b\u0336";
                     break;
                  case 'c':
                     replacement = "c\u0336";
                     break;
                  case 'd':
                     replacement = "d\u0336";
                     break;
                  case 'e':
                     replacement = "e\u0336";
                     break;
                  case 'f':
                     replacement = "f\u0336";
                     break;
                  case 'g':
                     replacement = "g\u0336";
                     break;
                  case 'h':
                     replacement = "h\u0336";
                     break;
                  case 'i':
                     replacement = "i\u0336";
                     break;
                  case 'j':
                     replacement = "j\u0336";
                     break;
                  case 'k':
                     replacement = "k\u0336";
                     break;
                  case 'l':
                     replacement = "l\u0336";
                     break;
                  case 'm':
                     replacement = "m\u0336";
                     break;
                  case 'n':
                     replacement = "n\u0336";
                     break;
                  case 'o':
                     replacement = "o\u0336";
                     break;
                  case 'p':
                     replacement = "p\u0336";
                     break;
                  case 'q':
                     replacement = "q\u0336";
                     break;
                  case 'r':
                     replacement = "r\u0336";
                     break;
                  case 's':
                     replacement = "s\u0336";
                     break;
                  case 't':
                     replacement = "t\u0336";
                     break;
                  case 'u':
                     replacement = "u\u0336";
                     break;
                  case 'v':
                     replacement = "v\u0336";
                     break;
                  case 'w':
                     replacement = "w\u0336";
                     break;
                  case 'x':
                     replacement = "x\u0336";
                     break;
                  case 'y':
                     replacement = "y\u0336";
                     break;
                  case 'z':
                     replacement = "z\u0336";
                     break;
                  default:
                     break;
               }
               styled = StringHelper.concatWithSuffix(styled, replacement, " ");
            }
            break;
         }
         // Each letter is wrapped in square brackets, with the same pair of escapes placed after
         // the opening bracket and again after the letter.
         case 25: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     // Piece layout: "[", two escapes, the letter, the same two escapes, "]".
                     replacement = "[\u0332\u0305a\u0332\u0305]";
                     break;
                  case 'b':
                     replacement = "[\u0332\u0305b\u0332\u0305]";
                     break;
                  case 'c':
                     replacement = "[\u0332\u0305c\u0332\u0305]";
                     break;
                  case 'd':
                     replacement = "[\u0332\u0305d\u0332\u0305]";
                     break;
                  case 'e':
                     replacement = "[\u0332\u0305e\u0332\u0305]";
                     break;
                  case 'f':
                     replacement = "[\u0332\u0305f\u0332\u0305]";
                     break;
                  case 'g':
                     replacement = "[\u0332\u0305g\u0332\u0305]";
                     break;
                  case 'h':
                     replacement = "[\u0332\u0305h\u0332\u0305]";
                     break;
                  case 'i':
                     replacement = "[\u0332\u0305i\u0332\u0305]";
                     break;
                  case 'j':
                     replacement = "[\u0332\u0305j\u0332\u0305]";
                     break;
                  case 'k':
                     replacement = "[\u0332\u0305k\u0332\u0305]";
                     break;
                  case 'l':
                     replacement = "[\u0332\u0305l\u0332\u0305]";
                     break;
                  case 'm':
                     replacement = "[\u0332\u0305m\u0332\u0305]";
                     break;
                  case 'n':
                     replacement = "[\u0332\u0305n\u0332\u0305]";
                     break;
                  case 'o':
                     replacement = "[\u0332\u0305o\u0332\u0305]";
                     break;
                  case 'p':
                     replacement = "[\u0332\u0305p\u0332\u0305]";
                     break;
                  case 'q':
                     replacement = "[\u0332\u0305q\u0332\u0305]";
                     break;
                  case 'r':
                     replacement = "[\u0332\u0305r\u0332\u0305]";
                     break;
                  case 's':
                     replacement = "[\u0332\u0305s\u0332\u0305]";
                     break;
                  case 't':
                     replacement = "[\u0332\u0305t\u0332\u0305]";
                     break;
                  case 'u':
                     replacement = "[\u0332\u0305u\u0332\u0305]";
                     break;
                  case 'v':
                     replacement = "[\u0332\u0305v\u0332\u0305]";
                     break;
                  case 'w':
                     replacement = "[\u0332\u0305w\u0332\u0305]";
                     break;
                  case 'x':
                     replacement = "[\u0332\u0305x\u0332\u0305]";
                     break;
                  case 'y':
                     replacement = "[\u0332\u0305y\u0332\u0305]";
                     break;
                  case 'z':
                     replacement = "[\u0332\u0305z\u0332\u0305]";
                     break;
                  default:
                     break;
               }
               styled = StringHelper.concatWithSuffix(styled, replacement, " ");
            }
            break;
         }
         // Table of single Unicode escapes and plain capitals: e, g, i, k, o, t and y become
         // upper-case letters and the other 19 letters escapes.
         case 26: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     replacement = "\u15e9";
                     break;
                  case 'b':
                     replacement = "\u15f7";
                     break;
                  case 'c':
                     replacement = "\u1455";
                     break;
                  case 'd':
                     replacement = "\u15ea";
                     break;
                  case 'e':
                     // One of the seven letters this style writes as a plain capital.
                     replacement = "E";
                     break;
                  case 'f':
                     replacement = "\u15b4";
                     break;
                  case 'g':
                     replacement = "G";
                     break;
                  case 'h':
                     replacement = "\u157c";
                     break;
                  case 'i':
                     replacement = "I";
                     break;
                  case 'j':
                     replacement = "\u148d";
                     break;
                  case 'k':
                     replacement = "K";
                     break;
                  case 'l':
                     replacement = "\u14aa";
                     break;
                  case 'm':
                     replacement = "\u15f0";
                     break;
                  case 'n':
                     replacement = "\u144e";
                     break;
                  case 'o':
                     replacement = "O";
                     break;
                  case 'p':
                     replacement = "\u146d";
                     break;
                  case 'q':
                     replacement = "\u146b";
                     break;
                  case 'r':
                     replacement = "\u1587";
                     break;
                  case 's':
                     replacement = "\u1515";
                     break;
                  case 't':
                     replacement = "T";
                     break;
                  case 'u':
                     replacement = "\u144c";
                     break;
                  case 'v':
                     replacement = "\u142f";
                     break;
                  case 'w':
                     replacement = "\u15ef";
                     break;
                  case 'x':
                     replacement = "\u166d";
                     break;
                  case 'y':
                     replacement = "Y";
                     break;
                  case 'z':
                     replacement = "\u1614";
                     break;
                  default:
                     break;
               }
               styled = StringHelper.concatWithSuffix(styled, replacement, " ");
            }
            break;
         }
         // Every letter maps to one Unicode escape; the escape for l is the same one style 22 uses
         // for l.
         case 27: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     replacement = "\u13d7";
                     break;
                  case 'b':
                     replacement = "\u13f0";
                     break;
                  case 'c':
                     replacement = "\u1348";
                     break;
                  case 'd':
                     replacement = "\u13b4";
                     break;
                  case 'e':
                     replacement = "\u13cb";
                     break;
                  case 'f':
                     replacement = "\u13a6";
                     break;
                  case 'g':
                     replacement = "\u13b6";
                     break;
                  case 'h':
                     replacement = "\u13c2";
                     break;
                  case 'i':
                     replacement = "\u13a5";
                     break;
                  case 'j':
                     replacement = "\u13e0";
                     break;
                  case 'k':
                     replacement = "\u13e6";
                     break;
                  case 'l':
                     // Shared with style 22's entry for l.
                     replacement = "\u13dd";
                     break;
                  case 'm':
                     replacement = "\u13b7";
                     break;
                  case 'n':
                     replacement = "\u13c1";
                     break;
                  case 'o':
                     replacement = "\u13a7";
                     break;
                  case 'p':
                     replacement = "\u13ae";
                     break;
                  case 'q':
                     replacement = "\u13a4";
                     break;
                  case 'r':
                     replacement = "\uff52";
                     break;
                  case 's':
                     replacement = "\u13d5";
                     break;
                  case 't':
                     replacement = "\u13d6";
                     break;
                  case 'u':
                     replacement = "\u13ec";
                     break;
                  case 'v':
                     replacement = "\u13c9";
                     break;
                  case 'w':
                     replacement = "\u13c7";
                     break;
                  case 'x':
                     replacement = "\u1300";
                     break;
                  case 'y':
                     replacement = "\u13a9";
                     break;
                  case 'z':
                     replacement = "\u135a";
                     break;
                  default:
                     break;
               }
               styled = StringHelper.concatWithSuffix(styled, replacement, " ");
            }
            break;
         }
         case 28: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            // Each character, spaces included, becomes itself plus "&#10084; ". For example, "hi"
            // gives "h&#10084; i&#10084; ".
            for (; index < lower.length(); index++) {
               styled = styled + lower.charAt(index) + "&#10084; ";
            }
            break;
         }
         // Each letter is wrapped between the same two Unicode escapes; this is the only inline
         // table style folded with StringHelper.concat, which takes no suffix argument.
         case 29: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     // Three chars per letter: opening escape, the letter, closing escape.
                     replacement = "\u3010a\u3011";
                     break;
                  case 'b':
                     replacement = "\u3010b\u3011";
                     break;
                  case 'c':
                     replacement = "\u3010c\u3011";
                     break;
                  case 'd':
                     replacement = "\u3010d\u3011";
                     break;
                  case 'e':
                     replacement = "\u3010e\u3011";
                     break;
                  case 'f':
                     replacement = "\u3010f\u3011";
                     break;
                  case 'g':
                     replacement = "\u3010g\u3011";
                     break;
                  case 'h':
                     replacement = "\u3010h\u3011";
                     break;
                  case 'i':
                     replacement = "\u3010i\u3011";
                     break;
                  case 'j':
                     replacement = "\u3010j\u3011";
                     break;
                  case 'k':
                     replacement = "\u3010k\u3011";
                     break;
                  case 'l':
                     replacement = "\u3010l\u3011";
                     break;
                  case 'm':
                     replacement = "\u3010m\u3011";
                     break;
                  case 'n':
                     replacement = "\u3010n\u3011";
                     break;
                  case 'o':
                     replacement = "\u3010o\u3011";
                     break;
                  case 'p':
                     replacement = "\u3010p\u3011";
                     break;
                  case 'q':
                     replacement = "\u3010q\u3011";
                     break;
                  case 'r':
                     replacement = "\u3010r\u3011";
                     break;
                  case 's':
                     replacement = "\u3010s\u3011";
                     break;
                  case 't':
                     replacement = "\u3010t\u3011";
                     break;
                  case 'u':
                     replacement = "\u3010u\u3011";
                     break;
                  case 'v':
                     replacement = "\u3010v\u3011";
                     break;
                  case 'w':
                     replacement = "\u3010w\u3011";
                     break;
                  case 'x':
                     replacement = "\u3010x\u3011";
                     break;
                  case 'y':
                     replacement = "\u3010y\u3011";
                     break;
                  case 'z':
                     replacement = "\u3010z\u3011";
                     break;
                  default:
                     break;
               }
               // concat here, where the neighbouring table styles use concatWithSuffix.
               styled = StringHelper.concat(styled, replacement);
            }
            break;
         }
         // Maps c, g, q, s, v, x and z to themselves and the other 19 letters to single Unicode
         // escapes; folded with a space suffix.
         case 30: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     replacement = "\u03b1";
                     break;
                  case 'b':
                     replacement = "\u0432";
                     break;
                  case 'c':
                     replacement = "c";
                     break;
                  case 'd':
                     replacement = "\u2202";
                     break;
                  case 'e':
                     replacement = "\u03b5";
                     break;
                  case 'f':
                     replacement = "\u0493";
                     break;
                  case 'g':
                     replacement = "g";
                     break;
                  case 'h':
                     replacement = "\u043d";
                     break;
                  case 'i':
                     replacement = "\u03b9";
                     break;
                  case 'j':
                     replacement = "\u05e0";
                     break;
                  case 'k':
                     replacement = "\u043a";
                     break;
                  case 'l':
                     replacement = "\u2113";
                     break;
                  case 'm':
                     replacement = "\u043c";
                     break;
                  case 'n':
                     replacement = "\u03b7";
                     break;
                  case 'o':
                     replacement = "\u03c3";
                     break;
                  case 'p':
                     replacement = "\u03c1";
                     break;
                  case 'q':
                     replacement = "q";
                     break;
                  case 'r':
                     replacement = "\u044f";
                     break;
                  case 's':
                     replacement = "s";
                     break;
                  case 't':
                     replacement = "\u0442";
                     break;
                  case 'u':
                     replacement = "\u03c5";
                     break;
                  case 'v':
                     replacement = "v";
                     break;
                  case 'w':
                     replacement = "\u03c9";
                     break;
                  case 'x':
                     replacement = "x";
                     break;
                  case 'y':
                     replacement = "\u04af";
                     break;
                  case 'z':
                     replacement = "z";
                     break;
                  default:
                     break;
               }
               // Space-suffix fold, the same as styles 21 to 27.
               styled = StringHelper.concatWithSuffix(styled, replacement, " ");
            }
            break;
         }
         // All 26 letters map to a single Unicode escape; d and v share their escapes with style
         // 26, and g shares its escape with style 27.
         case 31: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     replacement = "\u5342";
                     break;
                  case 'b':
                     replacement = "\u4e43";
                     break;
                  case 'c':
                     replacement = "\u531a";
                     break;
                  case 'd':
                     // Same escape as style 26's d.
                     replacement = "\u15ea";
                     break;
                  case 'e':
                     replacement = "\u4e47";
                     break;
                  case 'f':
                     replacement = "\u5343";
                     break;
                  case 'g':
                     replacement = "\u13b6";
                     break;
                  case 'h':
                     replacement = "\u5344";
                     break;
                  case 'i':
                     replacement = "\u4e28";
                     break;
                  case 'j':
                     replacement = "\uff8c";
                     break;
                  case 'k':
                     replacement = "\u049c";
                     break;
                  case 'l':
                     replacement = "\u3125";
                     break;
                  case 'm':
                     replacement = "\u722a";
                     break;
                  case 'n':
                     replacement = "\u51e0";
                     break;
                  case 'o':
                     replacement = "\u3116";
                     break;
                  case 'p':
                     replacement = "\u5369";
                     break;
                  case 'q':
                     replacement = "\u024a";
                     break;
                  case 'r':
                     replacement = "\u5c3a";
                     break;
                  case 's':
                     replacement = "\u4e02";
                     break;
                  case 't':
                     replacement = "\u3112";
                     break;
                  case 'u':
                     replacement = "\u3129";
                     break;
                  case 'v':
                     replacement = "\u142f";
                     break;
                  case 'w':
                     replacement = "\u5c71";
                     break;
                  case 'x':
                     replacement = "\u4e42";
                     break;
                  case 'y':
                     replacement = "\u311a";
                     break;
                  case 'z':
                     replacement = "\u4e59";
                     break;
                  default:
                     break;
               }
               styled = StringHelper.concatWithSuffix(styled, replacement, " ");
            }
            break;
         }
         // All 26 letters map to single Unicode escapes; folded with a space suffix like styles
         // 30, 31 and 33.
         case 32: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     replacement = "\u0251";
                     break;
                  case 'b':
                     replacement = "\u048d";
                     break;
                  case 'c':
                     replacement = "\u03f2";
                     break;
                  case 'd':
                     replacement = "\u056a";
                     break;
                  case 'e':
                     replacement = "\u04bd";
                     break;
                  case 'f':
                     replacement = "\u0192";
                     break;
                  case 'g':
                     replacement = "\u0581";
                     break;
                  case 'h':
                     replacement = "\u0570";
                     break;
                  case 'i':
                     replacement = "\u00ed";
                     break;
                  case 'j':
                     replacement = "\u0575";
                     break;
                  case 'k':
                     replacement = "\u0198";
                     break;
                  case 'l':
                     replacement = "\u04c0";
                     break;
                  case 'm':
                     replacement = "\u028d";
                     break;
                  case 'n':
                     replacement = "\u0572";
                     break;
                  case 'o':
                     replacement = "\u0585";
                     break;
                  case 'p':
                     replacement = "\u0539";
                     break;
                  case 'q':
                     replacement = "\u0566";
                     break;
                  case 'r':
                     replacement = "\u027e";
                     break;
                  case 's':
                     replacement = "\u054f";
                     break;
                  case 't':
                     replacement = "\u0535";
                     break;
                  case 'u':
                     replacement = "\u0574";
                     break;
                  case 'v':
                     replacement = "\u0475";
                     break;
                  case 'w':
                     replacement = "\u0561";
                     break;
                  case 'x':
                     replacement = "\u00d7";
                     break;
                  case 'y':
                     replacement = "\u057e";
                     break;
                  case 'z':
                     replacement = "\u0540";
                     break;
                  default:
                     break;
               }
               // Space-suffix fold.
               styled = StringHelper.concatWithSuffix(styled, replacement, " ");
            }
            break;
         }
         // Table of single escapes; v reuses the escape that styles 26 and 31 use for v.
         case 33: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     replacement = "\ua34f";
                     break;
                  case 'b':
                     replacement = "\ua303";
                     break;
                  case 'c':
                     replacement = "\ua253";
                     break;
                  case 'd':
                     replacement = "\ua038";
                     break;
                  case 'e':
                     replacement = "\ua35f";
                     break;
                  case 'f':
                     replacement = "\ua387";
                     break;
                  case 'g':
                     replacement = "\ua045";
                     break;
                  case 'h':
                     replacement = "\ua0c5";
                     break;
                  case 'i':
                     replacement = "\ua024";
                     break;
                  case 'j':
                     replacement = "\ua02d";
                     break;
                  case 'k':
                     replacement = "\ua018";
                     break;
                  case 'l':
                     replacement = "\ua492";
                     break;
                  case 'm':
                     replacement = "\ua3ad";
                     break;
                  case 'n':
                     replacement = "\ua224";
                     break;
                  case 'o':
                     replacement = "\ua0a6";
                     break;
                  case 'p':
                     replacement = "\u1598";
                     break;
                  case 'q':
                     replacement = "\ua1b0";
                     break;
                  case 'r':
                     replacement = "\ua2ea";
                     break;
                  case 's':
                     replacement = "\ua317";
                     break;
                  case 't':
                     replacement = "\ua4c4";
                     break;
                  case 'u':
                     replacement = "\ua00e";
                     break;
                  case 'v':
                     // Shared with styles 26 and 31.
                     replacement = "\u142f";
                     break;
                  case 'w':
                     replacement = "\ua14f";
                     break;
                  case 'x':
                     replacement = "\ua2bc";
                     break;
                  case 'y':
                     replacement = "\ua329";
                     break;
                  case 'z':
                     replacement = "\ua074";
                     break;
                  default:
                     break;
               }
               styled = StringHelper.concatWithSuffix(styled, replacement, " ");
            }
            break;
         }
         // Each letter is preceded by the same escape, and from this style through style 38 the
         // suffix argument is "" rather than " ".
         case 34: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     // A Unicode escape always takes exactly four hex digits, so the trailing a
                     // here is a separate letter and not part of the escape.
                     replacement = "\u224ba";
                     break;
                  case 'b':
                     replacement = "\u224bb";
                     break;
                  case 'c':
                     replacement = "\u224bc";
                     break;
                  case 'd':
                     replacement = "\u224bd";
                     break;
                  case 'e':
                     replacement = "\u224be";
                     break;
                  case 'f':
                     replacement = "\u224bf";
                     break;
                  case 'g':
                     replacement = "\u224bg";
                     break;
                  case 'h':
                     replacement = "\u224bh";
                     break;
                  case 'i':
                     replacement = "\u224bi";
                     break;
                  case 'j':
                     replacement = "\u224bj";
                     break;
                  case 'k':
                     replacement = "\u224bk";
                     break;
                  case 'l':
                     replacement = "\u224bl";
                     break;
                  case 'm':
                     replacement = "\u224bm";
                     break;
                  case 'n':
                     replacement = "\u224bn";
                     break;
                  case 'o':
                     replacement = "\u224bo";
                     break;
                  case 'p':
                     replacement = "\u224bp";
                     break;
                  case 'q':
                     replacement = "\u224bq";
                     break;
                  case 'r':
                     replacement = "\u224br";
                     break;
                  case 's':
                     replacement = "\u224bs";
                     break;
                  case 't':
                     replacement = "\u224bt";
                     break;
                  case 'u':
                     replacement = "\u224bu";
                     break;
                  case 'v':
                     replacement = "\u224bv";
                     break;
                  case 'w':
                     replacement = "\u224bw";
                     break;
                  case 'x':
                     replacement = "\u224bx";
                     break;
                  case 'y':
                     replacement = "\u224by";
                     break;
                  case 'z':
                     replacement = "\u224bz";
                     break;
                  default:
                     break;
               }
               // Empty suffix, so the pieces are passed with "" instead of a space.
               styled = StringHelper.concatWithSuffix(styled, replacement, "");
            }
            break;
         }
         // Each letter sits between the same opening and closing escape; the suffix is empty, as
         // in style 34.
         case 35: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     // Three chars per letter: opening escape, the letter, closing escape.
                     replacement = "\u00aba\u00bb";
                     break;
                  case 'b':
                     replacement = "\u00abb\u00bb";
                     break;
                  case 'c':
                     replacement = "\u00abc\u00bb";
                     break;
                  case 'd':
                     replacement = "\u00abd\u00bb";
                     break;
                  case 'e':
                     replacement = "\u00abe\u00bb";
                     break;
                  case 'f':
                     replacement = "\u00abf\u00bb";
                     break;
                  case 'g':
                     replacement = "\u00abg\u00bb";
                     break;
                  case 'h':
                     replacement = "\u00abh\u00bb";
                     break;
                  case 'i':
                     replacement = "\u00abi\u00bb";
                     break;
                  case 'j':
                     replacement = "\u00abj\u00bb";
                     break;
                  case 'k':
                     replacement = "\u00abk\u00bb";
                     break;
                  case 'l':
                     replacement = "\u00abl\u00bb";
                     break;
                  case 'm':
                     replacement = "\u00abm\u00bb";
                     break;
                  case 'n':
                     replacement = "\u00abn\u00bb";
                     break;
                  case 'o':
                     replacement = "\u00abo\u00bb";
                     break;
                  case 'p':
                     replacement = "\u00abp\u00bb";
                     break;
                  case 'q':
                     replacement = "\u00abq\u00bb";
                     break;
                  case 'r':
                     replacement = "\u00abr\u00bb";
                     break;
                  case 's':
                     replacement = "\u00abs\u00bb";
                     break;
                  case 't':
                     replacement = "\u00abt\u00bb";
                     break;
                  case 'u':
                     replacement = "\u00abu\u00bb";
                     break;
                  case 'v':
                     replacement = "\u00abv\u00bb";
                     break;
                  case 'w':
                     replacement = "\u00abw\u00bb";
                     break;
                  case 'x':
                     replacement = "\u00abx\u00bb";
                     break;
                  case 'y':
                     replacement = "\u00aby\u00bb";
                     break;
                  case 'z':
                     replacement = "\u00abz\u00bb";
                     break;
                  default:
                     break;
               }
               styled = StringHelper.concatWithSuffix(styled, replacement, "");
            }
            break;
         }
         // Same wrapping shape as style 35, with a different escape pair; empty suffix.
         case 36: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     replacement = "\u256da\u256e";
                     break;
                  case 'b':
                     replacement = "\u256db\u256e";
                     break;
                  case 'c':
                     replacement = "\u256dc\u256e";
                     break;
                  case 'd':
                     replacement = "\u256dd\u256e";
                     break;
                  case 'e':
                     replacement = "\u256de\u256e";
                     break;
                  case 'f':
                     replacement = "\u256df\u256e";
                     break;
                  case 'g':
                     replacement = "\u256dg\u256e";
                     break;
                  case 'h':
                     replacement = "\u256dh\u256e";
                     break;
                  case 'i':
                     replacement = "\u256di\u256e";
                     break;
                  case 'j':
                     replacement = "\u256dj\u256e";
                     break;
                  case 'k':
                     replacement = "\u256dk\u256e";
                     break;
                  case 'l':
                     replacement = "\u256dl\u256e";
                     break;
                  case 'm':
                     replacement = "\u256dm\u256e";
                     break;
                  case 'n':
                     replacement = "\u256dn\u256e";
                     break;
                  case 'o':
                     replacement = "\u256do\u256e";
                     break;
                  case 'p':
                     replacement = "\u256dp\u256e";
                     break;
                  case 'q':
                     replacement = "\u256dq\u256e";
                     break;
                  case 'r':
                     replacement = "\u256dr\u256e";
                     break;
                  case 's':
                     replacement = "\u256ds\u256e";
                     break;
                  case 't':
                     replacement = "\u256dt\u256e";
                     break;
                  case 'u':
                     replacement = "\u256du\u256e";
                     break;
                  case 'v':
                     replacement = "\u256dv\u256e";
                     break;
                  case 'w':
                     replacement = "\u256dw\u256e";
                     break;
                  case 'x':
                     replacement = "\u256dx\u256e";
                     break;
                  case 'y':
                     replacement = "\u256dy\u256e";
                     break;
                  case 'z':
                     replacement = "\u256dz\u256e";
                     break;
                  default:
                     break;
               }
               styled = StringHelper.concatWithSuffix(styled, replacement, "");
            }
            break;
         }
         // Same wrapping shape as style 35, with another escape pair; empty suffix.
         case 37: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     replacement = "\u227ca\u227d";
                     break;
                  case 'b':
                     replacement = "\u227cb\u227d";
                     break;
                  case 'c':
                     replacement = "\u227cc\u227d";
                     break;
                  case 'd':
                     replacement = "\u227cd\u227d";
                     break;
                  case 'e':
                     replacement = "\u227ce\u227d";
                     break;
                  case 'f':
                     replacement = "\u227cf\u227d";
                     break;
                  case 'g':
                     replacement = "\u227cg\u227d";
                     break;
                  case 'h':
                     replacement = "\u227ch\u227d";
                     break;
                  case 'i':
                     replacement = "\u227ci\u227d";
                     break;
                  case 'j':
                     replacement = "\u227cj\u227d";
                     break;
                  case 'k':
                     replacement = "\u227ck\u227d";
                     break;
                  case 'l':
                     replacement = "\u227cl\u227d";
                     break;
                  case 'm':
                     replacement = "\u227cm\u227d";
                     break;
                  case 'n':
                     replacement = "\u227cn\u227d";
                     break;
                  case 'o':
                     replacement = "\u227co\u227d";
                     break;
                  case 'p':
                     replacement = "\u227cp\u227d";
                     break;
                  case 'q':
                     replacement = "\u227cq\u227d";
                     break;
                  case 'r':
                     replacement = "\u227cr\u227d";
                     break;
                  case 's':
                     replacement = "\u227cs\u227d";
                     break;
                  case 't':
                     replacement = "\u227ct\u227d";
                     break;
                  case 'u':
                     replacement = "\u227cu\u227d";
                     break;
                  case 'v':
                     replacement = "\u227cv\u227d";
                     break;
                  case 'w':
                     replacement = "\u227cw\u227d";
                     break;
                  case 'x':
                     replacement = "\u227cx\u227d";
                     break;
                  case 'y':
                     replacement = "\u227cy\u227d";
                     break;
                  case 'z':
                     replacement = "\u227cz\u227d";
                     break;
                  default:
                     break;
               }
               styled = StringHelper.concatWithSuffix(styled, replacement, "");
            }
            break;
         }
         // The last handled style, again the wrapping shape of style 35 with its own escape pair
         // and an empty suffix.
         case 38: {
            builder = StringHelper.newBuilder("");
            String lower = text.toLowerCase();
            styled = "";
            for (; index < lower.length(); index++) {
               char ch = lower.charAt(index);
               String replacement = StringHelper.appendChar("", ch);
               switch (ch) {
                  case 'a':
                     replacement = "\u300ea\u300f";
                     break;
                  case 'b':
                     replacement = "\u300eb\u300f";
                     break;
                  case 'c':
                     replacement = "\u300ec\u300f";
                     break;
                  case 'd':
                     replacement = "\u300ed\u300f";
                     break;
                  case 'e':
                     replacement = "\u300ee\u300f";
                     break;
                  case 'f':
                     replacement = "\u300ef\u300f";
                     break;
                  case 'g':
                     replacement = "\u300eg\u300f";
                     break;
                  case 'h':
                     replacement = "\u300eh\u300f";
                     break;
                  case 'i':
                     replacement = "\u300ei\u300f";
                     break;
                  case 'j':
                     replacement = "\u300ej\u300f";
                     break;
                  case 'k':
                     replacement = "\u300ek\u300f";
                     break;
                  case 'l':
                     replacement = "\u300el\u300f";
                     break;
                  case 'm':
                     replacement = "\u300em\u300f";
                     break;
                  case 'n':
                     replacement = "\u300en\u300f";
                     break;
                  case 'o':
                     replacement = "\u300eo\u300f";
                     break;
                  case 'p':
                     replacement = "\u300ep\u300f";
                     break;
                  case 'q':
                     replacement = "\u300eq\u300f";
                     break;
                  case 'r':
                     replacement = "\u300er\u300f";
                     break;
                  case 's':
                     replacement = "\u300es\u300f";
                     break;
                  case 't':
                     replacement = "\u300et\u300f";
                     break;
                  case 'u':
                     replacement = "\u300eu\u300f";
                     break;
                  case 'v':
                     replacement = "\u300ev\u300f";
                     break;
                  case 'w':
                     replacement = "\u300ew\u300f";
                     break;
                  case 'x':
                     replacement = "\u300ex\u300f";
                     break;
                  case 'y':
                     replacement = "\u300ey\u300f";
                     break;
                  case 'z':
                     replacement = "\u300ez\u300f";
                     break;
                  default:
                     break;
               }
               styled = StringHelper.concatWithSuffix(styled, replacement, "");
            }
            break;
         }
         default:
            // Style numbers below 0 or above 38 land here and return "" directly; text is never
            // touched, so even a null text returns "".
            return "";
      }

      // Reached only by the handled styles, each with its own builder from
      // StringHelper.newBuilder(""); styled is appended and the builder's contents returned.
      return builder.append(styled).toString();
   }

   /**
    * Calling this more than once adds no second fragment because of the tag check. The
    * lifecycle-callbacks registration inside ReportFragment.injectIfNeededIn is not guarded, so on
    * API 29 and above each call registers another set of callbacks.
    */
   public static void injectReportFragment(Activity activity) {
      // From API 29, injectIfNeededIn registers ReportFragment's activity lifecycle callbacks on
      // the activity itself and adds the tagged fragment.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         ReportFragment.injectIfNeededIn(activity);
      }
      // The platform android.app FragmentManager, through which a ReportFragment is added.
      FragmentManager fragmentManager = activity.getFragmentManager();
      // Looked up before adding, so repeated calls keep a single fragment under this tag; any
      // fragment already attached under the same tag, from an earlier call or another path, also
      // stops the add.
      if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
         // The commit is queued; the next line makes it run at once.
         fragmentManager.beginTransaction()
               .add(new ReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
         // Runs the commit now, so the next findFragmentByTag sees the fragment; without it, two
         // calls made before the transaction ran could each add one.
         fragmentManager.executePendingTransactions();
      }
   }

   /**
    * Places the same pair of Unicode escapes after each letter a–z; the result starts empty,
    * non-letters including spaces keep their empty-prefix fallback, and pieces are folded by
    * concatWithSuffix with an empty suffix. Reached through style 0.
    */
   public static String toCombiningTilde(String text) {
      String lower = text.toLowerCase();
      // Empty input returns "".
      String result = "";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         // Fallback for spaces, digits and punctuation, with an empty prefix.
         String replacement = StringHelper.appendChar("", ch);
         switch (ch) {
            case 'a':
               // Three chars per letter: the letter, then the two escapes.
               replacement = "a\u033d\u0353";
               break;
            case 'b':
               replacement = "b\u033d\u0353";
               break;
            case 'c':
               replacement = "c\u033d\u0353";
               break;
            case 'd':
               replacement = "d\u033d\u0353";
               break;
            case 'e':
               replacement = "e\u033d\u0353";
               break;
            case 'f':
               replacement = "f\u033d\u0353";
               break;
            case 'g':
               replacement = "g\u033d\u0353";
               break;
            case 'h':
               replacement = "h\u033d\u0353";
               break;
            case 'i':
               replacement = "i\u033d\u0353";
               break;
            case 'j':
               replacement = "j\u033d\u0353";
               break;
            case 'k':
               replacement = "k\u033d\u0353";
               break;
            case 'l':
               replacement = "l\u033d\u0353";
               break;
            case 'm':
               replacement = "m\u033d\u0353";
               break;
            case 'n':
               replacement = "n\u033d\u0353";
               break;
            case 'o':
               replacement = "o\u033d\u0353";
               break;
            case 'p':
               replacement = "p\u033d\u0353";
               break;
            case 'q':
               replacement = "q\u033d\u0353";
               break;
            case 'r':
               replacement = "r\u033d\u0353";
               break;
            case 's':
               replacement = "s\u033d\u0353";
               break;
            case 't':
               replacement = "t\u033d\u0353";
               break;
            case 'u':
               replacement = "u\u033d\u0353";
               break;
            case 'v':
               replacement = "v\u033d\u0353";
               break;
            case 'w':
               replacement = "w\u033d\u0353";
               break;
            case 'x':
               replacement = "x\u033d\u0353";
               break;
            case 'y':
               replacement = "y\u033d\u0353";
               break;
            case 'z':
               replacement = "z\u033d\u0353";
               break;
            default:
               break;
         }

         // Empty suffix, matching styles 34 to 38.
         result = StringHelper.concatWithSuffix(result, replacement, "");
      }

      // Returns "" for empty input and one piece per char otherwise.
      return result;
   }

   /**
    * Same shape as toCombiningTilde with one escape after each letter instead of two; reached
    * through style 1.
    */
   public static String toCombiningStroke(String text) {
      String lower = text.toLowerCase();
      String result = "";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         String replacement = StringHelper.appendChar("", ch);
         switch (ch) {
            case 'a':
               // Two chars per letter: the letter and the escape.
               replacement = "a\u0338";
               break;
            case 'b':
               replacement = "b\u0338";
               break;
            case 'c':
               replacement = "c\u0338";
               break;
            case 'd':
               replacement = "d\u0338";
               break;
            case 'e':
               replacement = "e\u0338";
               break;
            case 'f':
               replacement = "f\u0338";
               break;
            case 'g':
               replacement = "g\u0338";
               break;
            case 'h':
               replacement = "h\u0338";
               break;
            case 'i':
               replacement = "i\u0338";
               break;
            case 'j':
               replacement = "j\u0338";
               break;
            case 'k':
               replacement = "k\u0338";
               break;
            case 'l':
               replacement = "l\u0338";
               break;
            case 'm':
               replacement = "m\u0338";
               break;
            case 'n':
               replacement = "n\u0338";
               break;
            case 'o':
               replacement = "o\u0338";
               break;
            case 'p':
               replacement = "p\u0338";
               break;
            case 'q':
               replacement = "q\u0338";
               break;
            case 'r':
               replacement = "r\u0338";
               break;
            case 's':
               replacement = "s\u0338";
               break;
            case 't':
               replacement = "t\u0338";
               break;
            case 'u':
               replacement = "u\u0338";
               break;
            case 'v':
               replacement = "v\u0338";
               break;
            case 'w':
               replacement = "w\u0338";
               break;
            case 'x':
               replacement = "x\u0338";
               break;
            case 'y':
               replacement = "y\u0338";
               break;
            case 'z':
               replacement = "z\u0338";
               break;
            default:
               break;
         }

         // Empty suffix, as in toCombiningTilde.
         result = StringHelper.concatWithSuffix(result, replacement, "");
      }

      return result;
   }

   /**
    * Reached through style 2. Starts from one space, folds with a space suffix and has no space
    * branch, so spaces take the space-prefixed fallback; a and b stay as plain capitals, where
    * toCurrencySymbols gives references.
    */
   public static String toUpperVariant(String text) {
      String lower = text.toLowerCase();
      // Starts with one space; empty input returns " ".
      String result = " ";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         // Fallback for spaces too, since no branch catches them here.
         String replacement = StringHelper.appendChar(" ", ch);
         switch (ch) {
            case 'a':
               replacement = "A";
               break;
            case 'b':
               replacement = "B";
               break;
            case 'c':
               replacement = "&#8373;";
               break;
            case 'd':
               replacement = "&#272;";
               break;
            case 'e':
               replacement = "E";
               break;
            case 'f':
               replacement = "&#8355;";
               break;
            case 'g':
               replacement = "&#8370;";
               break;
            case 'h':
               replacement = "H";
               break;
            case 'i':
               replacement = "&#322;";
               break;
            case 'j':
               replacement = "&#74;";
               break;
            case 'k':
               replacement = "&#8365;";
               break;
            case 'l':
               replacement = "L";
               break;
            case 'm':
               replacement = "&#8357;";
               break;
            case 'n':
               replacement = "&#8358;";
               break;
            case 'o':
               replacement = "&#216;";
               break;
            case 'p':
               replacement = "&#8369;";
               break;
            case 'q':
               replacement = "&#51;";
               break;
            case 'r':
               replacement = "R";
               break;
            case 's':
               replacement = "&#8372;";
               break;
            case 't':
               replacement = "&#8366;";
               break;
            case 'u':
               replacement = "U";
               break;
            case 'v':
               replacement = "&#86;";
               break;
            case 'w':
               replacement = "&#8361;";
               break;
            case 'x':
               replacement = "&#1278;";
               break;
            case 'y':
               replacement = "Y";
               break;
            case 'z':
               replacement = "Z";
               break;
            default:
               break;
         }

         // Space-suffix fold, the same call toCurrencySymbols uses.
         result = StringHelper.concatWithSuffix(result, replacement, " ");
      }

      return result;
   }

   /**
    * Reached through style 3. A space becomes an empty piece, other non-letters keep the
    * space-prefixed fallback, and each letter maps to a numeric reference numbered consecutively
    * from a to z; every piece, empty ones included, is folded with a space suffix.
    */
   public static String toRegionalLetters(String text) {
      String lower = text.toLowerCase();
      String result = " ";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         String replacement = StringHelper.appendChar(" ", ch);
         // Spaces skip the table and take the else branch.
         if (ch != ' ') {
            switch (ch) {
               case 'a':
                  replacement = "&#127462;";
                  break;
               case 'b':
                  replacement = "&#127463;";
                  break;
               case 'c':
                  replacement = "&#127464;";
                  break;
               case 'd':
                  replacement = "&#127465;";
                  break;
               case 'e':
                  replacement = "&#127466;";
                  break;
               case 'f':
                  replacement = "&#127467;";
                  break;
               case 'g':
                  replacement = "&#127468;";
                  break;
               case 'h':
                  replacement = "&#127469;";
                  break;
               case 'i':
                  replacement = "&#127470;";
                  break;
               case 'j':
                  replacement = "&#127471;";
                  break;
               case 'k':
                  replacement = "&#127472;";
                  break;
               case 'l':
                  replacement = "&#127473;";
                  break;
               case 'm':
                  replacement = "&#127474;";
                  break;
               case 'n':
                  replacement = "&#127475;";
                  break;
               case 'o':
                  replacement = "&#127476;";
                  break;
               case 'p':
                  replacement = "&#127477;";
                  break;
               case 'q':
                  replacement = "&#127478;";
                  break;
               case 'r':
                  replacement = "&#127479;";
                  break;
               case 's':
                  replacement = "&#127480;";
                  break;
               case 't':
                  replacement = "&#127481;";
                  break;
               case 'u':
                  replacement = "&#127482;";
                  break;
               case 'v':
                  replacement = "&#127483;";
                  break;
               case 'w':
                  replacement = "&#127484;";
                  break;
               case 'x':
                  replacement = "&#127485;";
                  break;
               case 'y':
                  replacement = "&#127486;";
                  break;
               case 'z':
                  replacement = "&#127487;";
                  break;
               default:
                  break;
            }
         } else {
            // Spaces contribute "" here, but concatWithSuffix still receives the " " suffix for
            // them.
            replacement = "";
         }
         // The only space-dropping styler that folds with concatWithSuffix; toParenthesizedLetters
         // and toSquaredNegative use concat.
         result = StringHelper.concatWithSuffix(result, replacement, " ");
      }

      return result;
   }

   /**
    * Reached through style 4. Same walk as toSmallCaps: spaces stay " ", letters map to numeric
    * references numbered consecutively from a to z, and pieces are folded with
    * StringHelper.concat.
    */
   public static String toCircledLower(String text) {
      String lower = text.toLowerCase();
      String result = " ";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         String replacement = StringHelper.appendChar(" ", ch);
         if (ch != ' ') {
            switch (ch) {
               case 'a':
                  replacement = "&#9424;";
                  break;
               case 'b':
                  replacement = "&#9425;";
                  break;
               case 'c':
                  replacement = "&#9426;";
                  break;
               case 'd':
                  replacement = "&#9427;";
                  break;
               case 'e':
                  replacement = "&#9428;";
                  break;
               case 'f':
                  replacement = "&#9429;";
                  break;
               case 'g':
                  replacement = "&#9430;";
                  break;
               case 'h':
                  replacement = "&#9431;";
                  break;
               case 'i':
                  replacement = "&#9432;";
                  break;
               case 'j':
                  replacement = "&#9433;";
                  break;
               case 'k':
                  replacement = "&#9434;";
                  break;
               case 'l':
                  replacement = "&#9435;";
                  break;
               case 'm':
                  replacement = "&#9436;";
                  break;
               case 'n':
                  replacement = "&#9437;";
                  break;
               case 'o':
                  replacement = "&#9438;";
                  break;
               case 'p':
                  replacement = "&#9439;";
                  break;
               case 'q':
                  replacement = "&#9440;";
                  break;
               case 'r':
                  replacement = "&#9441;";
                  break;
               case 's':
                  replacement = "&#9442;";
                  break;
               case 't':
                  replacement = "&#9443;";
                  break;
               case 'u':
                  replacement = "&#9444;";
                  break;
               case 'v':
                  replacement = "&#9445;";
                  break;
               case 'w':
                  replacement = "&#9446;";
                  break;
               case 'x':
                  replacement = "&#9447;";
                  break;
               case 'y':
                  replacement = "&#9448;";
                  break;
               case 'z':
                  replacement = "&#9449;";
                  break;
               default:
                  break;
            }
         } else {
            replacement = " ";
         }
         // concat with no separator argument, as in toSmallCaps.
         result = StringHelper.concat(result, replacement);
      }

      return result;
   }

   /**
    * Reached through style 5. Same walk as toSmallCaps; its table is the toGreekLike table with
    * numeric references in place of the plain f, g, q and z.
    */
   public static String toGreekAlt(String text) {
      String lower = text.toLowerCase();
      String result = " ";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         String replacement = StringHelper.appendChar(" ", ch);
         if (ch != ' ') {
            switch (ch) {
               case 'a':
                  replacement = "&#945;";
                  break;
               case 'b':
                  replacement = "&#1074;";
                  break;
               case 'c':
                  replacement = "&#162;";
                  break;
               case 'd':
                  replacement = "&#8706;";
                  break;
               case 'e':
                  replacement = "&#1108;";
                  break;
               case 'f':
                  // f, g, q and z are the four entries that differ from toGreekLike.
                  replacement = "&#102;";
                  break;
               case 'g':
                  replacement = "&#103;";
                  break;
               case 'h':
                  replacement = "&#1085;";
                  break;
               case 'i':
                  replacement = "&#953;";
                  break;
               case 'j':
                  replacement = "&#1504;";
                  break;
               case 'k':
                  replacement = "&#1082;";
                  break;
               case 'l':
                  replacement = "&#8467;";
                  break;
               case 'm':
                  replacement = "&#1084;";
                  break;
               case 'n':
                  replacement = "&#1080;";
                  break;
               case 'o':
                  replacement = "&#963;";
                  break;
               case 'p':
                  replacement = "&#961;";
                  break;
               case 'q':
                  replacement = "&#81;";
                  break;
               case 'r':
                  replacement = "&#1103;";
                  break;
               case 's':
                  replacement = "&#1109;";
                  break;
               case 't':
                  replacement = "&#1090;";
                  break;
               case 'u':
                  replacement = "&#965;";
                  break;
               case 'v':
                  replacement = "&#957;";
                  break;
               case 'w':
                  replacement = "&#969;";
                  break;
               case 'x':
                  replacement = "&#967;";
                  break;
               case 'y':
                  replacement = "&#1091;";
                  break;
               case 'z':
                  replacement = "&#90;";
                  break;
               default:
                  break;
            }
         } else {
            replacement = " ";
         }
         result = StringHelper.concat(result, replacement);
      }

      return result;
   }

   /**
    * Reached through style 6. Same walk as toSmallCaps; every letter maps to a numeric reference,
    * and p uses the same reference that toGreekLike, toGreekAlt and toGreekLower give p.
    */
   public static String toAccentedUpper(String text) {
      String lower = text.toLowerCase();
      String result = " ";

      for (int i = 0; i < lower.length(); i++) {
         char ch = lower.charAt(i);
         String replacement = StringHelper.appendChar(" ", ch);
         if (ch != ' ') {
            switch (ch) {
               case 'a':
                  replacement = "&#192;";
                  break;
               case 'b':
                  replacement = "&#66;";
                  break;
               case 'c':
                  replacement = "&#199;";
                  break;
               case 'd':
                  replacement = "&#68;";
                  break;
               case 'e':
                  replacement = "&#200;";
                  break;
               case 'f':
                  replacement = "&#70;";
                  break;
               case 'g':
                  replacement = "&#71;";
                  break;
               case 'h':
                  replacement = "&#72;";
                  break;
               case 'i':
                  replacement = "&#204;";
                  break;
               case 'j':
                  replacement = "&#74;";
                  break;
               case 'k':
                  replacement = "&#75;";
                  break;
               case 'l':
                  replacement = "&#76;";
                  break;
               case 'm':
                  replacement = "&#77;";
                  break;
               case 'n':
                  replacement = "&#78;";
                  break;
               case 'o':
                  replacement = "&#211;";
                  break;
               case 'p':
                  // Shared with the entry for p in the greek-named stylers.
                  replacement = "&#961;";
                  break;
               case 'q':
                  replacement = "&#81;";
                  break;
               case 'r':
                  replacement = "&#82;";
                  break;
               case 's':
                  replacement = "&#83;";
                  break;
               case 't':
                  replacement = "&#84;";
                  break;
               case 'u':
                  replacement = "&#218;";
                  break;
               case 'v':
                  replacement = "&#86;";
                  break;
               case 'w':
                  replacement = "&#87;";
                  break;
               case 'x':
                  replacement = "&#88;";
                  break;
               case 'y':
                  replacement = "&#221;";
                  break;
               case 'z':
                  replacement = "&#90;";
                  break;
               default:
                  break;
            }
         } else {
            replacement = " ";
         }
         result = StringHelper.concat(result, replacement);
      }

      return result;
   }

   /**
    * Calls View's declared setFrame through reflection. The first call on any instance does the
    * lookup and stores it in the static cache; if the method is not found, the failure is logged
    * once and every later call returns without touching the view.
    */
   public void setFrame(View view, int left, int top, int right, int bottom) {
      if (!setFrameChecked) {
         try {
            // getDeclaredMethod finds only members declared on View itself; Method.invoke still
            // dispatches virtually, so an override in a View subclass runs when invoked.
            setFrameMethod = View.class.getDeclaredMethod("setFrame", int.class, int.class, int.class, int.class);
            // Needed because setFrame is not public; without it invoke would throw
            // IllegalAccessException.
            setFrameMethod.setAccessible(true);
         } catch (NoSuchMethodException e) {
            // The log line keeps the exception, so the reason for the failed lookup is recorded.
            Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e);
         }
         // Set after the try, so it is set even when the lookup threw NoSuchMethodException; any
         // other exception from the lookup propagates and leaves it false, so the next call tries
         // again.
         setFrameChecked = true;
      }
      // Read into a local once, so the null check and the call below use the same handle.
      Method method = setFrameMethod;
      if (method != null) {
         try {
            // The int arguments are boxed for invoke and unboxed again to match the four int
            // parameters.
            method.invoke(view, left, top, right, bottom);
         } catch (IllegalAccessException ignored) {
         } catch (InvocationTargetException e) {
            // An exception thrown inside setFrame is rethrown unchecked with its original cause,
            // so the caller sees the real failure rather than the reflective wrapper; an
            // IllegalAccessException is dropped and the call does nothing.
            throw new RuntimeException(e.getCause());
         }
      }
   }

   /**
    * Writes the visibility bits of View's private mViewFlags field directly, bypassing
    * setVisibility(), so only the field changes. The lookup is cached once, exactly as in
    * setFrame.
    */
   public void setViewVisibilityFlags(View view, int visibility) {
      if (!viewFlagsChecked) {
         try {
            // getDeclaredField finds only fields declared on View itself.
            viewFlagsField = View.class.getDeclaredField("mViewFlags");
            viewFlagsField.setAccessible(true);
         } catch (NoSuchFieldException e) {
            // This log carries no exception, only the tag and a fixed message.
            Log.i("ViewUtilsBase", "fetchViewFlagsField: ");
         }
         // Set after the try, so a missing field is not looked up again.
         viewFlagsChecked = true;
      }
      // Read into a local once; null means the lookup failed and the call does nothing.
      Field field = viewFlagsField;
      if (field != null) {
         try {
            // & binds tighter than |, so the write below is visibility | (flags & ~0xc). Example:
            // flags 0x1C with visibility 8 gives 0x1C & ~0xC = 0x10, then 0x10 | 8 = 0x18.
            // visibility is OR-ed in unmasked, so any bit it carries outside 0xC is set in the
            // flags too.
            int flags = field.getInt(view);
            // Replace the visibility bits (0xc) of the view's flags
            viewFlagsField.setInt(view, visibility | flags & ~0xc);
         } catch (IllegalAccessException ignored) {
         }
      }
   }

   /**
    * Composes into matrix, in place, the map from this view's local coordinates to those of its
    * topmost View ancestor. matrix is not reset first: every step is pre-applied, so the matrix
    * passed in acts after this map, and callers pass the identity to get the map alone.
    */
   public void transformMatrixToGlobal(View view, Matrix matrix) {
      // A parent that is not a View, or no parent at all, ends the recursion; that view is treated
      // as the root.
      ViewParent parent = view.getParent();
      if (parent instanceof View) {
         View parentView = (View) parent;
         // Recursing first means the outermost ancestor's steps are pre-applied earliest, so each
         // deeper level's pre-operation acts on the point before them.
         transformMatrixToGlobal(parentView, matrix);
         // The parent's scroll is subtracted because a scrolled parent shifts its children by the
         // opposite amount.
         matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
      }
      // Example: a view at left 10, top 20 inside a root parent at (0, 0) scrolled down by 5 maps
      // local (0, 0) to (10, 20), then to (10, 15) in the root.
      matrix.preTranslate(view.getLeft(), view.getTop());
      Matrix viewMatrix = view.getMatrix();
      // Skipping an identity matrix avoids a multiply without changing the result.
      if (!viewMatrix.isIdentity()) {
         matrix.preConcat(viewMatrix);
      }
   }

   /**
    * Composes the inverse of transformMatrixToGlobal into matrix, in place: every step is
    * post-applied, so the ancestors are undone first and a root coordinate ends in this view's
    * local space.
    */
   public void transformMatrixToLocal(View view, Matrix matrix) {
      ViewParent parent = view.getParent();
      if (parent instanceof View) {
         View parentView = (View) parent;
         // Recursing first makes the outermost ancestor's steps act on the point first.
         transformMatrixToLocal(parentView, matrix);
         // Adds the parent's scroll back, undoing the subtraction that transformMatrixToGlobal
         // makes.
         matrix.postTranslate(parentView.getScrollX(), parentView.getScrollY());
      }
      // Example, continuing the one in transformMatrixToGlobal: root (10, 15) plus the scroll (0,
      // 5) gives (10, 20), and minus the view's (10, 20) gives local (0, 0).
      matrix.postTranslate(-view.getLeft(), -view.getTop());
      Matrix viewMatrix = view.getMatrix();
      if (!viewMatrix.isIdentity()) {
         Matrix inverse = new Matrix();
         // When the view's matrix has no inverse, such as under a zero scale, this step is skipped
         // and the result ignores that view's own transform.
         if (viewMatrix.invert(inverse)) {
            matrix.postConcat(inverse);
         }
      }
   }

   /**
    * Mode 0 gives a FragmentManagerViewModel built with true, through reflection because its
    * constructor is package-private. Every other mode gives a new DefaultModel, whatever
    * modelClass is.
    */
   @Override
   public ViewModel create(Class modelClass) {
      switch (this.mode) {
         case 0:
            try {
               // Looked up by name at runtime, so a build without that class fails here with
               // ClassNotFoundException.
               Constructor<?> constructor =
                     Class.forName("androidx.fragment.app.FragmentManagerViewModel")
                           .getDeclaredConstructor(boolean.class);
               // Required before newInstance because the constructor is not public.
               constructor.setAccessible(true);
               // The unchecked cast relies on the reflected class extending ViewModel; otherwise
               // it throws ClassCastException.
               return (ViewModel) constructor.newInstance(true);
            } catch (ReflectiveOperationException e) {
               // Any lookup or construction failure becomes an unchecked IllegalStateException
               // carrying the original exception as its cause.
               throw new IllegalStateException(e);
            }
         default:
            // A new instance on each call; nothing is cached here.
            return new DefaultModel();
      }
   }

   /**
    * Empty: closing a menu causes no action from this callback.
    */
   @Override
   public void onMenuClosed(MenuModel menu, boolean allMenusClosing) {
   }

   /**
    * Empty body; calling it has no effect.
    */
   @Override
   public void onStart() {
   }

   /**
    * Only reports failures: a failed task is logged with its exception, and the method returns
    * null for both outcomes, so whatever is chained after it receives null.
    */
   @Override
   public Object then(Task task) {
      // The check runs before any result is read, so a failed task never has getResult called
      // here.
      if (!task.isSuccessful()) {
         Log.e("FirebaseCrashlytics", "Error fetching settings.", task.getException());
      }
      // The same null for a successful task, so a success carries no value forward.
      return null;
   }

   /**
    * Logs the same fixed message at debug level on every call; no argument can vary it.
    */
   @Override
   public void onDiagnosticReceived() {
      Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
   }

   /**
    * Turns a result code into its name and logs it. Codes 1–8, 10 and 11 have names; 9, 0 and any
    * other value leave the message empty.
    */
   @Override
   public void onResultReceived(int code, Object data) {
      String message;
      switch (code) {
         case 1:
            message = "RESULT_INSTALL_SUCCESS";
            break;
         case 2:
            message = "RESULT_ALREADY_INSTALLED";
            break;
         case 3:
            message = "RESULT_UNSUPPORTED_ART_VERSION";
            break;
         case 4:
            message = "RESULT_NOT_WRITABLE";
            break;
         case 5:
            message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
            break;
         case 6:
            message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
            break;
         case 7:
            message = "RESULT_IO_EXCEPTION";
            break;
         case 8:
            message = "RESULT_PARSE_EXCEPTION";
            break;
         case 10:
            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
            break;
         case 11:
            message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
            break;
         default:
            // Unknown codes still log, with an empty message.
            message = "";
            break;
      }

      // Codes 6, 7 and 8 are logged as errors with data as the throwable; every other code,
      // unknown ones included, is logged at debug level and data is ignored. For 6–8, data must be
      // a Throwable or null, or the cast throws ClassCastException. Example: code 2 logs its name
      // at debug level, and code 9 logs an empty debug message.
      if (code != 6 && code != 7 && code != 8) {
         Log.d("ProfileInstaller", message);
      } else {
         Log.e("ProfileInstaller", message, (Throwable) data);
      }
   }

   @Override
   public String getLabel() {
      // null, the same for every instance and mode.
      return null;
   }

   @Override
   public Object get() {
      // Mode 18 returns a fixed string, mode 19 whatever StoreConfig.DEFAULT holds at the time of
      // the call, and every other mode a new DefaultComponent(0), so only the default branch
      // yields a distinct object per call.
      switch (this.mode) {
         case 18:
            return "com.google.android.datatransport.events";
         case 19:
            return StoreConfig.DEFAULT;
         default:
            return new DefaultComponent(0);
      }
   }

   /**
    * Never forwards the event. It only writes a debug line when the tag is loggable at debug level.
    */
   @Override
   public void logEvent(Bundle params) {
      // params is never read, so its contents make no difference.
      if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
         Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
      }
   }

   /**
    * Empty: the name and value are dropped.
    */
   @Override
   public void record(String name, long value) {
   }

   @Override
   public boolean onMenuOpened(MenuModel menu) {
      // false for every menu, whatever its state.
      return false;
   }

   /**
    * extras are ignored, and every mode falls back to create(modelClass).
    */
   public ViewModel create(Class modelClass, ModelExtras extras) {
      switch (this.mode) {
         case 0:
            // Mode 0 therefore still builds its FragmentManagerViewModel through reflection, and
            // every other mode a DefaultModel.
            return create(modelClass);
         default:
            return create(modelClass);
      }
   }

   @Override
   public Settings buildFromJson(TimeSource timeSource, JSONObject json) {
      // json is never read, so any JSON, or null, yields the same defaults; only the expiry moves
      // with the time source.
      return defaultSettings(timeSource);
   }

   /**
    * Reads local and remote versions from versions, records them in a new ModuleSelection and sets
    * its choice to 1, -1 or 0; the mode picks which versions are read and how a tie is broken.
    */
   @Override
   public ModuleSelection selectModule(Context context, String moduleId, VersionSource versions) {
      // Stays 0 unless a non-zero local version is found, so in the comparisons below a missing
      // local version counts as 0.
      int localVersion = 0;
      switch (this.mode) {
         case 21: {
            ModuleSelection result = new ModuleSelection();
            // Mode 21 asks for the remote version with true first; any non-zero value sets choice
            // 1 at once and the local version is never read. Only when it is 0 is the local
            // version read, and a non-zero local sets -1; when both are 0, choice keeps the value
            // the new ModuleSelection started with.
            if ((result.remoteVersion = versions.getRemoteVersion(context, moduleId, true)) != 0) {
               result.choice = 1;
            } else if ((result.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
               result.choice = -1;
            }
            return result;
         }
         case 22: {
            ModuleSelection result = new ModuleSelection();
            // Mode 22 reads only the remote version, with false; 0 sets choice 0 and any other
            // value 1, and localVersion is never assigned.
            if ((result.remoteVersion = versions.getRemoteVersion(context, moduleId, false)) == 0) {
               result.choice = 0;
            } else {
               result.choice = 1;
            }
            return result;
         }
         case 23: {
            ModuleSelection result = new ModuleSelection();
            int remoteVersion;
            // The flag passed to getRemoteVersion depends on the local result: false when a local
            // version exists, true when it is 0.
            if ((result.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
               remoteVersion = versions.getRemoteVersion(context, moduleId, false);
            } else {
               remoteVersion = versions.getRemoteVersion(context, moduleId, true);
            }
            result.remoteVersion = remoteVersion;
            int local = result.localVersion;
            // Both versions 0 means nothing is available: choice 0 and an early return.
            if (local == 0) {
               if (remoteVersion == 0) {
                  result.choice = 0;
                  return result;
               }
            } else {
               // Copies the non-zero local version so the comparison below uses it; otherwise it
               // stays 0.
               localVersion = local;
            }
            // Mode 23 breaks ties toward local. Examples: local 3 and remote 3 give -1; local 0
            // and remote 5 give 1, since localVersion stays 0; local 4 and remote 0 give -1.
            if (localVersion >= remoteVersion) {
               result.choice = -1;
            } else {
               result.choice = 1;
            }
            return result;
         }
         default: {
            ModuleSelection result = new ModuleSelection();
            int remoteVersion;
            // Same reads as mode 23, including the false/true switch on the remote lookup.
            if ((result.localVersion = versions.getLocalVersion(context, moduleId)) != 0) {
               remoteVersion = versions.getRemoteVersion(context, moduleId, false);
            } else {
               remoteVersion = versions.getRemoteVersion(context, moduleId, true);
            }
            result.remoteVersion = remoteVersion;
            int local = result.localVersion;
            // Both 0 gives choice 0 and an early return, as in mode 23.
            if (local == 0) {
               if (remoteVersion == 0) {
                  result.choice = 0;
                  return result;
               }
            } else {
               localVersion = local;
            }
            // The default branch breaks ties toward remote. Examples: local 3 and remote 3 give 1;
            // local 4 and remote 2 give -1; local 0 and remote 5 give 1.
            if (remoteVersion >= localVersion) {
               result.choice = 1;
            } else {
               result.choice = -1;
            }
            return result;
         }
      }
   }

   public boolean supportsSpannable(Spannable spannable) {
      // false for any input, null included, without reading it.
      return false;
   }
}
