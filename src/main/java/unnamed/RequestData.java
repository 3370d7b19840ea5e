/*
 * Pairs a kind-tagged object with static helpers that share no state beyond two caches.
 * createValue turns boxed primitives, strings and primitive arrays into value nodes, sending
 * arrays through createArrayValue, which calls createValue again for each element. expandType
 * unwraps a type and hands simple parts to simplifyType, applies it to both bounds of a flexible
 * type, and recurses into an attached type. Each composer-based method opens a group, skips its
 * body when the change bits allow, and registers a restart lambda afterwards; saveBase64ToFile
 * writes decoded bytes under the app's media directory.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * Instances differ only by the kind number given at construction; toString is the only shown
 * member that reads it.
 */
public final class RequestData implements es4, js0, bu0, vf4, xi1, uu {
   public static final RequestData KIND_1 = new RequestData(1);

   public static final RequestData KIND_2 = new RequestData(2);

   public static final RequestData KIND_4 = new RequestData(4);

   public static final RequestData KIND_5 = new RequestData(5);

   public static final RequestData KIND_6 = new RequestData(6);

   /**
    * KIND_8A and KIND_8B carry the same kind 8 but are separate objects, and because equals is not
    * overridden they never compare equal.
    */
   public static final RequestData KIND_8A = new RequestData(8);

   public static final RequestData KIND_8B = new RequestData(8);

   public static final RequestData KIND_9 = new RequestData(9);

   public static final RequestData KIND_11 = new RequestData(11);

   public static final RequestData KIND_12 = new RequestData(12);

   public static final RequestData KIND_13 = new RequestData(13);

   public static final RequestData KIND_14 = new RequestData(14);

   public static final RequestData KIND_15 = new RequestData(15);

   public static final RequestData KIND_16 = new RequestData(16);

   public static final RequestData KIND_17 = new RequestData(17);

   public static final RequestData KIND_18 = new RequestData(18);

   public static final RequestData KIND_19 = new RequestData(19);

   public static final RequestData KIND_20 = new RequestData(20);

   public static final RequestData KIND_21 = new RequestData(21);

   public static final RequestData KIND_22 = new RequestData(22);

   public static final b34 IMPL22 = new b34(24);

   public static final b34 WIDE_25 = new b34(25);

   public static final RequestData KIND_24B = new RequestData(24);

   public static RequestData sharedInstance;

   public final int kind;

   public RequestData() {
      super();
      this.kind = 28;
      new tv1(16);
   }

   public RequestData(int kind) {
      super();
      this.kind = kind;
   }

   /**
    * Only the kind is set, to 26; the plane is not kept.
    */
   public RequestData(Image.Plane plane) {
      super();
      this.kind = 26;
   }

   /**
    * Creates one 91-element array in ui.s on the first call and returns that same array on every
    * later call, so a write by one caller is seen by all the others.
    */
   public static final float[] getFloatBuffer() {
      float[] buffer = ui.s;
      if (buffer != null) {
         return buffer;
      }

      buffer = new float[91];
      ui.s = buffer;
      return buffer;
   }

   /**
    * Looks up the id derived from mutable in p52.k. A hit is resolved through b11.e on the same
    * class; a miss calls z35.e with the two message pieces and returns null if that call returns.
    */
   public static vy2 mapReadOnlyClass(vy2 mutable) {
      xn1 classId = z01.g(mutable);
      vn1 readOnlyClassId = (vn1)p52.k.get(classId);
      if (readOnlyClassId != null) {
         return b11.e(mutable).i(readOnlyClassId);
      } else {
         z35.e(mutable, " is not a read-only collection", "Given class ");
         return null;
      }
   }

   /**
    * Converts each element through createValue with no type context and drops any element for
    * which it returns null. With a non-null type the result is an m35 typed through
    * type.h().q(itemType); with a null type it is a plain qj carrying an s built from itemType.
    */
   public static qj createArrayValue(List value, xy2 type, jn3 itemType) {
      Iterable items = ci0.e1(value);
      Collection destination = new ArrayList();

      for (Object item : items) {
         ep0 elemValue = createValue(null, item);
         if (elemValue != null) {
            destination.add(elemValue);
         }
      }

      if (type != null) {
         return new m35((List<? extends ep0>)(List)destination, type.h().q(itemType));
      } else {
         s sig = new s(itemType, 20);
         return new qj((List<? extends ep0>)(List)destination, sig);
      }
   }

   /**
    * Picks a node by the runtime type of origin, tested in a fixed order. Float, Double and
    * Boolean all become du, each through its own primitive overload. Every primitive array is
    * boxed into a list and passed to createArrayValue with the matching jn3 element kind. An empty
    * array uses ya1.X, a one-element array uses dr2.I, and longer arrays fill a new ArrayList
    * sized to the array.
    */
   public static ep0 createValue(yy2 where, Object origin) {
      if (origin instanceof Byte) {
         return new cy(((Number)origin).byteValue());
      } else if (origin instanceof Short) {
         return new mc4(((Number)origin).shortValue());
      } else if (origin instanceof Integer) {
         return new z22(((Number)origin).intValue());
      } else if (origin instanceof Long) {
         return new lo2(((Number)origin).longValue());
      } else if (origin instanceof Character) {
         return new q80((Character)origin);
      } else if (origin instanceof Float) {
         return new du(((Number)origin).floatValue());
      } else if (origin instanceof Double) {
         return new du(((Number)origin).doubleValue());
      } else if (origin instanceof Boolean) {
         return new du(((Boolean)origin).booleanValue());
      } else if (origin instanceof String) {
         return new gl4((String)origin);
      } else if (origin instanceof byte[]) {
         // byte[] is the only array handed to a helper, rj.m0, instead of being boxed element by
         // element here.
         return createArrayValue(rj.m0((byte[])origin), where, jn3.BYTE);
      } else {
         List values;
         if (origin instanceof short[]) {
            short[] shorts = (short[])origin;
            if (shorts.length == 0) {
               values = ya1.X;
            } else if (shorts.length != 1) {
               List destination = new ArrayList(shorts.length);
               int i = 0;

               for (int length = shorts.length; i < length; i++) {
                  short element = shorts[i];
                  destination.add(Short.valueOf(element));
               }

               values = destination;
            } else {
               // The short is widened to int and narrowed back by the cast, so dr2.I receives the
               // original short value.
               int first = shorts[0];
               values = dr2.I((short)first);
            }

            return createArrayValue(values, where, jn3.SHORT);
         } else if (origin instanceof int[]) {
            int[] ints = (int[])origin;
            if (ints.length == 0) {
               values = ya1.X;
            } else if (ints.length != 1) {
               List destination = new ArrayList(ints.length);
               int i = 0;

               for (int length = ints.length; i < length; i++) {
                  int element = ints[i];
                  destination.add(Integer.valueOf(element));
               }

               values = destination;
            } else {
               int first = ints[0];
               values = dr2.I(first);
            }

            return createArrayValue(values, where, jn3.INT);
         } else if (origin instanceof long[]) {
            long[] longs = (long[])origin;
            if (longs.length == 0) {
               values = ya1.X;
            } else if (longs.length != 1) {
               List destination = new ArrayList(longs.length);
               int i = 0;

               for (int length = longs.length; i < length; i++) {
                  long element = longs[i];
                  destination.add(Long.valueOf(element));
               }

               values = destination;
            } else {
               long first = longs[0];
               values = dr2.I(first);
            }

            return createArrayValue(values, where, jn3.LONG);
         } else if (origin instanceof char[]) {
            char[] chars = (char[])origin;
            if (chars.length == 0) {
               values = ya1.X;
            } else if (chars.length != 1) {
               List destination = new ArrayList(chars.length);
               int i = 0;

               for (int length = chars.length; i < length; i++) {
                  char element = chars[i];
                  destination.add(Character.valueOf(element));
               }

               values = destination;
            } else {
               char first = chars[0];
               values = dr2.I(first);
            }

            return createArrayValue(values, where, jn3.CHAR);
         } else if (origin instanceof float[]) {
            float[] floats = (float[])origin;
            if (floats.length == 0) {
               values = ya1.X;
            } else if (floats.length != 1) {
               List destination = new ArrayList(floats.length);
               int i = 0;

               for (int length = floats.length; i < length; i++) {
                  float element = floats[i];
                  destination.add(Float.valueOf(element));
               }

               values = destination;
            } else {
               float first = floats[0];
               values = dr2.I(first);
            }

            return createArrayValue(values, where, jn3.FLOAT);
         } else if (origin instanceof double[]) {
            double[] doubles = (double[])origin;
            if (doubles.length == 0) {
               values = ya1.X;
            } else if (doubles.length != 1) {
               List destination = new ArrayList(doubles.length);
               int i = 0;

               for (int length = doubles.length; i < length; i++) {
                  double element = doubles[i];
                  // Autoboxing adds a Double here, matching the explicit valueOf calls in the
                  // other branches.
                  destination.add(element);
               }

               values = destination;
            } else {
               double first = doubles[0];
               values = dr2.I(first);
            }

            return createArrayValue(values, where, jn3.DOUBLE);
         } else if (origin instanceof boolean[]) {
            boolean[] booleans = (boolean[])origin;
            if (booleans.length == 0) {
               values = ya1.X;
            } else if (booleans.length != 1) {
               List destination = new ArrayList(booleans.length);
               int i = 0;

               for (int length = booleans.length; i < length; i++) {
                  boolean element = booleans[i];
                  destination.add(element);
               }

               values = destination;
            } else {
               boolean first = booleans[0];
               values = dr2.I(first);
            }

            return createArrayValue(values, where, jn3.BOOLEAN);
         } else {
            // Only null yields a node; any other type, including object arrays such as String[],
            // returns null.
            return origin == null ? new o73(null) : null;
         }
      }
   }

   /**
    * Returns the style cached in colorScheme.S, building it only when S is null and storing it
    * back so later calls on the same scheme reuse it. composer.X opens a group that
    * composer.q(false) closes on both paths, so the two calls must stay paired. composer.k(cw4.a)
    * is read only on the call that builds the style. Several slots wrap a color in ii0.c with
    * 0.38F instead of using it directly.
    */
   public static as4 rememberStyle(pi0 colorScheme, bn0 composer) {
      as4 it = colorScheme.S;
      composer.X(27085453);
      if (it == null) {
         it = new as4(
            qi0.d(colorScheme, 18),
            qi0.d(colorScheme, 18),
            ii0.c(0.38F, qi0.d(colorScheme, 18)),
            qi0.d(colorScheme, 18),
            qi0.d(colorScheme, 39),
            qi0.d(colorScheme, 39),
            qi0.d(colorScheme, 39),
            qi0.d(colorScheme, 39),
            qi0.d(colorScheme, 26),
            qi0.d(colorScheme, 2),
            (bw4)composer.k(cw4.a),
            qi0.d(colorScheme, 26),
            qi0.d(colorScheme, 19),
            ii0.c(0.38F, qi0.d(colorScheme, 18)),
            qi0.d(colorScheme, 2),
            qi0.d(colorScheme, 19),
            qi0.d(colorScheme, 19),
            ii0.c(0.38F, qi0.d(colorScheme, 18)),
            qi0.d(colorScheme, 19),
            qi0.d(colorScheme, 19),
            qi0.d(colorScheme, 19),
            ii0.c(0.38F, qi0.d(colorScheme, 18)),
            qi0.d(colorScheme, 2),
            qi0.d(colorScheme, 26),
            qi0.d(colorScheme, 19),
            ii0.c(0.38F, qi0.d(colorScheme, 18)),
            qi0.d(colorScheme, 2),
            qi0.d(colorScheme, 19),
            qi0.d(colorScheme, 19),
            ii0.c(0.38F, qi0.d(colorScheme, 18)),
            qi0.d(colorScheme, 19),
            qi0.d(colorScheme, 19),
            qi0.d(colorScheme, 19),
            ii0.c(0.38F, qi0.d(colorScheme, 18)),
            qi0.d(colorScheme, 2),
            qi0.d(colorScheme, 19),
            qi0.d(colorScheme, 19),
            ii0.c(0.38F, qi0.d(colorScheme, 19)),
            qi0.d(colorScheme, 19),
            qi0.d(colorScheme, 19),
            qi0.d(colorScheme, 19),
            ii0.c(0.38F, qi0.d(colorScheme, 19)),
            qi0.d(colorScheme, 19)
         );
         // Storing into S is what lets every later call skip construction.
         colorScheme.S = it;
      }

      composer.q(false);
      return it;
   }

   /**
    * Returns the absolute path of the written file. It returns null when base64 fails the hl4.F0
    * check, equals the literal "null", cannot be decoded, resolves outside the media directory, or
    * fails to write. Every failure after the first check is logged under the FileUtils tag.
    */
   public static String saveBase64ToFile(Context context, String filename, String base64) {
      if (!hl4.F0(base64) && !base64.equals("null")) {
         try {
            // Drop a data-URI prefix such as "data:...;base64,"
            String cleanBase64 = base64;
            if (hl4.u0(base64, ",", false)) {
               cleanBase64 = hl4.R0(base64, ",", base64);
            }

            CharSequence trimmed = hl4.Z0(cleanBase64);
            // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException, which the
            // outer catch logs before null is returned.
            byte[] data = Base64.decode(trimmed.toString(), 0);
            // The directory sits under getFilesDir and is created on demand, so the first save
            // creates it.
            File directory = new File(context.getFilesDir(), "media");
            if (!directory.exists()) {
               directory.mkdirs();
            }

            File file = new File(directory, filename);
            // Comparing canonical paths resolves "..", so a filename such as "../x" lands outside
            // media and is refused. The appended separator stops a sibling such as "../media2/x"
            // from passing the prefix test: its canonical path starts with the directory path but
            // not with the directory path plus separator.
            String directoryPath = directory.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            if (!filePath.startsWith(directoryPath + File.separator)) {
               Log.e("FileUtils", "Error saving file: " + filename);
               return null;
            }

            // On a write error the stream and the exception go to u32.r before the rethrow, and
            // the outer catch then logs and returns null. On success the stream is closed
            // explicitly, and only then is the path logged and returned.
            FileOutputStream fos = new FileOutputStream(file);
            try {
               fos.write(data);
            } catch (Throwable e) {
               u32.r(fos, e);
               throw e;
            }

            fos.close();
            Log.d("FileUtils", "File saved: " + file.getAbsolutePath() + " (" + data.length + " bytes)");
            return file.getAbsolutePath();
         } catch (Exception e) {
            Log.e("FileUtils", "Error saving file: " + filename, (Throwable)e);
         }
      }

      return null;
   }

   /**
    * Rewrites two shapes of type and returns any other type unchanged. For a y60 constructor it
    * returns a q43 built from the constructor's cached b, the projected type and the original
    * type's L() and T(). For a q32 constructor on a type whose T() is true, it converts every
    * member with j35.g and rebuilds the intersection.
    */
   public static zc4 simplifyType(zc4 type) {
      d25 constructor = type.Q();
      if (constructor instanceof y60) {
         y60 capturedConstructor = (y60)constructor;
         b35 projection = capturedConstructor.a;
         // Any other value of a() leaves projectedType null, so the q43 is built with a null type.
         b35 matchingProjection = projection.a() == 2 ? projection : null;
         h55 projectedType = null;
         if (matchingProjection != null) {
            md2 projectionType = matchingProjection.b();
            if (projectionType != null) {
               projectedType = projectionType.j0();
            }
         }

         h55 expandedType = projectedType;
         // b is built at most once per constructor, from its supertypes each unwrapped with j0.
         // Later calls reuse it, which is why the requireNonNull below cannot fail after this
         // block.
         if (capturedConstructor.b == null) {
            Iterable supertypes = (Iterable)capturedConstructor.c();
            Collection destination = new ArrayList(di0.n0(supertypes, 10));

            for (Object item : supertypes) {
               md2 supertype = (md2)item;
               destination.add(supertype.j0());
            }

            capturedConstructor.b = new r43(projection, new j11(1, (List)destination), null, 8);
         }

         return new q43(1, Objects.requireNonNull(capturedConstructor.b), expandedType, type.L(), type.T(), 32);
      } else {
         if (constructor instanceof q32 && type.T()) {
            q32 intersection = (q32)constructor;
            Iterable members = (Iterable)intersection.b;
            Collection destination = new ArrayList(di0.n0(members, 10));

            for (Object item : members) {
               md2 member = (md2)item;
               h55 converted = j35.g(member);
               destination.add(converted);
            }

            List source = (List)destination;
            q32 replacement = null;
            // With no members no replacement is built, and f() is called on the original
            // intersection.
            if (!source.isEmpty()) {
               md2 alternative = intersection.a;
               h55 convertedAlternative = null;
               if (alternative != null) {
                  convertedAlternative = j35.g(alternative);
               }

               // The LinkedHashSet keeps first-seen order and drops converted members that compare
               // equal, so two members that convert to the same type appear once.
               LinkedHashSet set = new LinkedHashSet(source);
               set.hashCode();
               replacement = new q32(set);
               replacement.a = convertedAlternative;
            }

            return (replacement != null ? replacement : intersection).f();
         } else {
            return type;
         }
      }
   }

   /**
    * Reads the text held by the node's pv4, then packs the two values tr2.n and tr2.m compute at
    * offset into one long through ur2.a.
    */
   @Override
   public long P(ag0 node, int offset) {
      String text = ((pv4)node.e).a.a.X;
      return ur2.a(tr2.n(offset, text), tr2.m(offset, text));
   }

   /**
    * Each argument adds a flag to dirty depending on what the composer reports for it. When the
    * masked bits match the pattern and composer.E() is true, the body is skipped. Otherwise the
    * dot color comes from colors and is animated by jd4.a with the dr2.h0(150, ...) spec.
    */
   public void drawToggle(boolean checked, q03 interactionSource, as4 colors, kb4 onCheckedChange, bn0 composer, int changed) {
      composer.Z(-818661242);
      int dirty = changed | (composer.g(checked) ? 4 : 2) | (composer.g(false) ? 32 : 16) | (
         composer.f(interactionSource) ? 256 : 128
      ) | (composer.f(colors) ? 16384 : 8192) | (composer.f(onCheckedChange) ? 131072 : 65536);
      if ((dirty & 38347923) == 38347922 && composer.E()) {
         composer.S();
      } else {
         composer.U();
         if ((changed & 1) != 0 && !composer.C()) {
            composer.S();
         }

         composer.r();
         // interactionSource's flag bits are shifted down and passed as the changed value for the
         // state lookup.
         boolean interacted = (Boolean)fc2.p(interactionSource, composer, dirty >> 6 & 14).getValue();
         // Unchecked always uses g. Checked uses e while the interaction state is true and f while
         // it is false.
         long color = !checked ? colors.g : (interacted ? colors.e : colors.f);
         vj4 checkDotColor = jd4.a(color, dr2.h0(150, 0, null, 6), composer, 48);
         wf2 valueReference = new wf2(0, 5, vj4.class, checkDotColor, "value", "getValue()Ljava/lang/Object;");
         ns4 colorProducer = new ns4(valueReference);
         float padding = xs4.b;
         xd2 drawModifier = new xd2(23, onCheckedChange, colorProducer);
         wu.a(u32.t(androidx.compose.ui.draw.a.b(ly2.X, drawModifier), new ah0(2, interactionSource, colors, checked)), composer, 0);
      }

      // composer.v() may return null, in which case no restart is registered. Storing fe in d lets
      // the toggle be rerun with the same arguments, including the original changed value.
      du3 it = composer.v();
      if (it != null) {
         it.d = new fe(this, checked, interactionSource, colors, onCheckedChange, changed);
      }
   }

   /**
    * Builds a flexible type only for the exact name "kotlin.jvm.PlatformType": an ns3 when the
    * module reports v82.g, otherwise hs2.y over the same bounds. Any other name produces an
    * ERROR_FLEXIBLE_TYPE error type that carries the name and both bounds as strings.
    */
   @Override
   public md2 a0(pq3 moduleDescriptor, String canonicalRepresentation, zc4 lowerBound, zc4 upperBound) {
      if (canonicalRepresentation.equals("kotlin.jvm.PlatformType")) {
         return moduleDescriptor.j(v82.g) ? (md2)(new ns3(lowerBound, upperBound)) : (md2)(hs2.y(lowerBound, upperBound));
      } else {
         pd1 kind = pd1.ERROR_FLEXIBLE_TYPE;
         String[] args = new String[]{canonicalRepresentation, lowerBound.toString(), upperBound.toString()};
         return qd1.c(kind, args);
      }
   }

   /**
    * Forwards to xs4.a with the Filled variant after merging a change flag for each parameter into
    * dirty and dirty1. A flag is computed only when that parameter's bits in changed are still
    * zero, so bits the caller already supplied are kept. dirty1 ignores changed entirely, and the
    * slots checked against false or null are constants that are always sent as false or null.
    */
   public void drawFilledField(
      String text,
      hp1 innerTextField,
      boolean enabled,
      boolean readOnly,
      z35 textStyle,
      q03 interactionSource,
      hp1 label,
      hp1 placeholder,
      hp1 supporting,
      kb4 shape,
      as4 colors,
      zc3 contentPadding,
      hp1 container,
      bn0 composer,
      int changed
   ) {
      composer.Z(289640444);
      int dirty = changed;
      if ((changed & 6) == 0) {
         dirty |= composer.f(text) ? 4 : 2;
      }

      if ((changed & 48) == 0) {
         dirty |= composer.h(innerTextField) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= composer.g(enabled) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= composer.g(readOnly) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= composer.f(textStyle) ? 16384 : 8192;
      }

      if ((changed & 196608) == 0) {
         dirty |= composer.f(interactionSource) ? 131072 : 65536;
      }

      if ((changed & 1572864) == 0) {
         dirty |= composer.g(false) ? 1048576 : 524288;
      }

      if ((changed & 12582912) == 0) {
         dirty |= composer.h(null) ? 8388608 : 4194304;
      }

      if ((changed & 100663296) == 0) {
         dirty |= composer.h(label) ? 67108864 : 33554432;
      }

      if ((changed & 805306368) == 0) {
         dirty |= composer.h(placeholder) ? 536870912 : 268435456;
      }

      int dirty1 = 100663296
         | (composer.h(supporting) ? 4 : 2)
         | (composer.h(null) ? 32 : 16)
         | (composer.h(null) ? 256 : 128)
         | (composer.h(null) ? 2048 : 1024)
         | (composer.f(shape) ? 16384 : 8192)
         | (composer.f(colors) ? 131072 : 65536)
         | 13107200;
      zc3 padding;
      hp1 containerContent;
      // Skipping reuses the caller's contentPadding and container, and so does the branch below in
      // which bit 1 of changed is set and composer.C() is false.
      if ((dirty & 306783379) == 306783378 && (dirty1 & 38347923) == 38347922 && composer.E()) {
         composer.S();
         padding = contentPadding;
         containerContent = container;
      } else {
         composer.U();
         int dirtyDefaults;
         if ((changed & 1) != 0 && !composer.C()) {
            composer.S();
            dirtyDefaults = dirty1 & -3670017;
            padding = contentPadding;
            containerContent = container;
         } else {
            // In every other case the passed contentPadding and container are replaced: padding
            // becomes xs4.b on all four sides, and the container is an ls4 lambda built from
            // enabled, interactionSource, colors and shape through wj.N.
            float defaultPadding = xs4.b;
            padding = new ad3(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
            dirtyDefaults = dirty1 & -3670017;
            containerContent = wj.N(-435523791, new ls4(enabled, interactionSource, colors, shape), composer);
         }

         composer.r();
         // These shifted copies move each parameter's bits from its position here to its position
         // in xs4.a's argument order, so the two packed ints must be changed together with either
         // signature.
         int dirtyShl3 = dirty << 3;
         int dirtyShr3 = dirty >> 3;
         int dirtyShr9 = dirty >> 9;
         int defaultsShl21 = dirtyDefaults << 21;
         xs4.a(
            xu4.Filled,
            text,
            innerTextField,
            textStyle,
            null,
            label,
            placeholder,
            supporting,
            null,
            readOnly,
            enabled,
            false,
            interactionSource,
            padding,
            colors,
            containerContent,
            composer,
            dirtyShr3 & 7168 | (dirtyShl3 & 112 | 6 | dirtyShl3 & 896) | dirtyShr9 & 57344 | dirtyShr9 & 458752 | dirtyShr9 & 3670016 | defaultsShl21 & 29360128 | defaultsShl21 & 234881024 | defaultsShl21 & 1879048192,
            dirtyShr3 & 57344 | (dirtyShr9 & 7168 | (dirtyDefaults >> 9 & 14 | dirty >> 6 & 112 | dirty & 896)) | dirtyDefaults << 3 & 3670016 | 12582912
         );
      }

      // The restart lambda captures the resolved padding and containerContent rather than the raw
      // arguments, so a rerun passes what this call actually used.
      du3 scope = composer.v();
      if (scope != null) {
         scope.d = new ms4(this, text, innerTextField, enabled, readOnly, textStyle, interactionSource, label, placeholder, supporting, shape, colors, padding, containerContent, changed);
      }
   }

   /**
    * Calls content once with changed value 6 unless this object's flag and composer.E() allow a
    * skip. The k6 restart registered afterwards reruns the call with the same content and changed
    * value.
    */
   @Override
   public void d(ol0 content, bn0 composer, int changed) {
      composer.Z(-1669748801);
      int dirty = (composer.f(this) ? 32 : 16) | changed;
      if ((dirty & 19) == 18 && composer.E()) {
         composer.S();
      } else {
         content.u(composer, 6);
      }

      du3 it = composer.v();
      if (it != null) {
         it.d = new k6(this, changed, 3, content);
      }
   }

   /**
    * Maps every parent from the descriptor's k() through M0_2, so the list has the same size as
    * the parents and is empty when there are none.
    */
   @Override
   public Iterable h(Object x) {
      d75 descriptor = (d75)x;
      Collection parents = descriptor.k();
      Collection destination = new ArrayList(di0.n0(parents, 10));

      for (Object item : parents) {
         d75 parent = (d75)item;
         destination.add(parent.M0_2());
      }

      return destination;
   }

   /**
    * Accepts only md2; any other input reaches j5.l("Failed requirement.") and returns null. A zc4
    * goes to simplifyType. For a wi1 both bounds are simplified; the original is kept when neither
    * bound changed by reference, and otherwise hs2.y rebuilds it. Any other unwrapped kind calls
    * y61.c() and returns null. The type from vr2.m is expanded by this same method and combined
    * with the result through vr2.A.
    */
   public h55 expandType(qd2 type) {
      if (type instanceof md2) {
         h55 unwrapped = ((md2)type).j0();
         h55 expandedType;
         if (unwrapped instanceof zc4) {
            expandedType = simplifyType((zc4)unwrapped);
         } else {
            if (!(unwrapped instanceof wi1)) {
               y61.c();
               return null;
            }

            wi1 flexible = (wi1)unwrapped;
            zc4 upperBound = flexible.Z;
            zc4 lowerBound = flexible.Y;
            zc4 simplifiedLower = simplifyType(lowerBound);
            zc4 simplifiedUpper = simplifyType(upperBound);
            // The reference comparison works because simplifyType returns its own argument for
            // constructors it does not rewrite.
            expandedType = simplifiedLower == lowerBound && simplifiedUpper == upperBound ? unwrapped : hs2.y(simplifiedLower, simplifiedUpper);
         }

         md2 attached = vr2.m(unwrapped);
         h55 expandedAttached = attached != null ? this.expandType(attached) : null;
         return vr2.A(expandedType, expandedAttached);
      } else {
         j5.l("Failed requirement.");
         return null;
      }
   }

   @Override
   public String toString() {
      // Only kinds 15 and 21 have fixed names. Every other kind falls back to Object's default
      // class-name-and-hash form.
      switch (this.kind) {
         case 15:
            return "coil.request.NullRequestData";
         case 21:
            return "Start";
         default:
            return super.toString();
      }
   }
}
