/*
 * One class holds three untyped slots, and the kind byte set by each constructor decides what
 * those slots contain. Each method casts the slots to the types its role expects, so calling it on
 * an instance built for another layout fails with ClassCastException. The roles shown include a
 * three-queue router, a per-thread value store, a layout measurer, a rate-limited usage reporter,
 * closed-caption track creation and a key builder that checks parameters against key material.
 * Static helpers hash the installed package file, check printable ASCII input and record the app
 * set ID last-used time in shared preferences.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiRoleHolder implements vl, q91, g62, lj2, q04, uq, zb5, rq5 {
   /**
    * Fixed at construction. It selects the branch taken in the first constructor, in get and in
    * toString, and it implies which slot casts are valid for this instance.
    */
   public final byte kind;
   /**
    * These slots have no declared type; the constructors show what each kind stores. For example,
    * kind 27 keeps the owner in first, the ly3 client in second and an AtomicLong timestamp in
    * third.
    */
   public Object first;
   public Object second;
   public Object third;

   /**
    * Rethrows any Throwable, checked ones included, without declaring it, because the cast to T is
    * erased at runtime. The RuntimeException return type only lets callers write throw
    * sneakyRethrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable t) throws T {
      throw (T)t;
   }

   public static MultiRoleHolder defaultInstance;
   public static MultiRoleHolder fallbackInstance;

   /**
    * Fills the slots by kind. Kind 6 holds an indent, a discriminator name and a qz mode for
    * toString. Kind 10 holds an AtomicReference to the per-thread map plus a lock object. Kind 12
    * holds three WeakHashMaps. Kinds 19 and 29 leave every slot null. Any other kind gets three
    * sr3 queues, which route and hasPendingEntries use.
    */
   public MultiRoleHolder(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 6:
            this.first = "    ";
            this.second = "type";
            this.third = qz.POLYMORPHIC;
            return;
         case 10:
            // For kind 10, third stays null until putValue runs on the ng3.a thread, so get
            // returns null for that key until then.
            this.first = new AtomicReference<>(oo4.A);
            this.second = new Object();
            return;
         case 12:
            this.first = new WeakHashMap<>();
            this.second = new WeakHashMap<>();
            this.third = new WeakHashMap<>();
            return;
         case 19:
            return;
         case 29:
            this.first = null;
            this.second = null;
            this.third = null;
            return;
         default:
            this.first = new sr3((byte) 5);
            this.second = new sr3((byte) 5);
            this.third = new sr3((byte) 5);
            return;
      }
   }

   /**
    * Copies each char into one byte and accepts only '!' through '~' (0x21 to 0x7E). Any other
    * character throws GeneralSecurityException through sneakyRethrow. The holder gets kind 28,
    * with variant in first, value in second and data in third.
    */
   public static MultiRoleHolder createFromPrintable(String value, ry6 data, jd7 variant) {
      try {
         int ignored = r37.a;
         byte[] bytes = new byte[value.length()];
         for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            // Example: 'A' (0x41) passes, while a space (0x20) or an accented letter fails the
            // range test.
            if (ch < '!' || ch > '~') {
               // Sizes the builder for the 33-character prefix "Not a printable ASCII character: "
               // plus the offending character.
               int capacity = String.valueOf(ch).length() + 33;
               String message = new StringBuilder(capacity).append("Not a printable ASCII character: ").append(ch)
                     .toString();
               throw new GeneralSecurityException(message);
            }
            bytes[i] = (byte) ch;
         }
         ByteString.a(bytes);
         return new MultiRoleHolder(variant, value, data, (byte) 28);
      } catch (Throwable thrown) {
         throw sneakyRethrow(thrown);
      }
   }

   /**
    * Streams the app's package resource file in 16 KiB chunks through the digest named SHA256 and
    * encodes the result with iv6.f.f(). It returns an empty string when the file is missing or
    * unreadable, or when one of the caught exceptions is thrown while reading, creating the digest
    * or encoding.
    */
   public static String computeApkHash(Context context) {
      String packageResourcePath = context.getPackageResourcePath();
      File file = new File(packageResourcePath);
      if (file.exists() && file.canRead()) {
         try {
            try (FileInputStream stream = new FileInputStream(file)) {
               byte[] buffer = new byte[16384];
               MessageDigest digest = MessageDigest.getInstance("SHA256");
               // read returns -1 at end of stream. Only the bytes actually read are fed to the
               // digest, so a short final chunk does not hash stale buffer contents.
               for (int read = stream.read(buffer); read != -1; read = stream.read(buffer)) {
                  digest.update(buffer, 0, read);
               }
               iv6 encoding = iv6.f.f();
               byte[] hash = digest.digest();
               return encoding.g(hash.length, hash);
            }
         } catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException e) {
            return "";
         }
      }
      return "";
   }

   /**
    * Mode 0 is Context.MODE_PRIVATE. The app set ID helpers here share this one preferences file.
    */
   public static final SharedPreferences getAppSetIdPreferences(Context context) {
      return context.getSharedPreferences("app_set_id_storage", 0);
   }

   /**
    * Writes the wall-clock time with commit, not apply, so a failed write is detected at once. On
    * failure it logs with the package name and throws hm7, which sneakyRethrow passes on
    * unchanged.
    */
   public static final void updateAppSetIdLastUsedTime(Context context) {
      try {
         SharedPreferences preferences = getAppSetIdPreferences(context);
         long currentTimeMillis = System.currentTimeMillis();
         if (!preferences.edit().putLong("app_set_id_last_used_time", currentTimeMillis).commit()) {
            String packageName = String.valueOf(context.getPackageName());
            Log.e("AppSet",
                  packageName.length() != 0 ? "Failed to store app set ID last used time for App ".concat(packageName)
                  : new String("Failed to store app set ID last used time for App "));
            throw new hm7("Failed to store the app set ID last used time.");
         }
      } catch (Throwable thrown) {
         throw sneakyRethrow(thrown);
      }
   }

   /**
    * Kind 23 stores context in first, source in second and versionInfo in third. The extra
    * argument is not stored.
    */
   public MultiRoleHolder(Context context, to3 versionInfo, nu4 source, ok5 extra) {
      this.kind = 23;
      this.first = context;
      this.third = versionInfo;
      this.second = source;
   }

   /**
    * First passes b to the interstitial held in first. If the client version read through third is
    * below the FlagKeys.r1 flag value, it calls the adapter's f(); otherwise it calls U0 with the
    * context wrapped in k52. A ya6 during setup, or any throwable from either show call, is logged
    * and rethrown as qq5 built from the cause.
    */
   @Override
   public void s(boolean b, Context context, ScheduledDispatcher dn) throws qq5 {
      InterstitialAd interstitial;
      int clientVersion;
      int minVersion;
      try {
         c16 holder = (c16)this.first;
         interstitial = (InterstitialAd)holder.b;
         interstitial.b(b);
         clientVersion = ((to3)((r16)this.third).d).s;
         tw4 flagKey = FlagKeys.r1;
         minVersion = (Integer)FlagSource.e.c.a(flagKey);
      } catch (ya6 e) {
         int ignored = bw5.b;
         bw5.h("Cannot show interstitial.");
         throw new qq5(e.getCause());
      }

      n45 adapter = interstitial.a;
      ya6 failure;
      // Example: client version 5 with a flag minimum of 7 takes the f() path, while version 7 or
      // above uses U0.
      if (clientVersion < minVersion) {
         try {
            adapter.f();
            return;
         } catch (Throwable e) {
            failure = new ya6(e);
         }
      } else {
         try {
            adapter.U0(new k52(context));
            return;
         } catch (Throwable e) {
            failure = new ya6(e);
         }
      }

      int ignored = bw5.b;
      bw5.h("Cannot show interstitial.");
      throw new qq5(failure.getCause());
   }

   /**
    * The boolean only tells this overload apart from the others. Its first parameter goes to
    * third, unlike the four-argument constructor, where it goes to first.
    */
   public MultiRoleHolder(Object thirdValue, Object firstValue, Object secondValue, byte kind, boolean marker) {
      this.kind = kind;
      this.first = firstValue;
      this.second = secondValue;
      this.third = thirdValue;
   }

   public MultiRoleHolder(Object firstValue, Object secondValue, Object thirdValue, byte kind) {
      this.kind = kind;
      this.first = firstValue;
      this.second = secondValue;
      this.third = thirdValue;
   }

   /**
    * Expects the slot layout of the kind 27 constructor, with the ly3 client in second and an
    * AtomicLong time in third; -1 means no report yet. When a report exists and elapsedRealtime
    * shows at most 1,800,000 ms since it, nothing is sent. Example: a last report at 1,000,000 and
    * now at 2,700,000 gives 1,700,000, so the call returns. Otherwise one ox1 event with code
    * 36301 is sent, and az receives now on completion.
    */
   public synchronized void reportUsage(int cacheCapacity, long cacheExpirationMillis, int usageCount, long frequencyCapMaxCacheTime) {
      long now = SystemClock.elapsedRealtime();
      // Report at most once every 30 minutes
      if (((AtomicLong)this.third).get() != -1L && now - ((AtomicLong)this.third).get() <= 1800000L) {
         return;
      }

      ly3 client = (ly3)this.second;
      List invocations = Arrays.asList(new ox1[]{new ox1(36301, cacheCapacity, 0, cacheExpirationMillis, frequencyCapMaxCacheTime, null, null, 0, usageCount)});
      nb3 request = new nb3(invocations, 0);
      a38 task = client.d(request);
      az listener = new az(this, now, (byte) 9);
      task.c(kb3.a, listener);
   }

   /**
    * Kind 15 keeps one t94 slot per format; createClosedCaptionTracks fills each slot at the same
    * index. third wraps a q21 callback bound to this holder.
    */
   public MultiRoleHolder(List formats) {
      this.kind = 15;
      this.first = formats;
      this.second = new t94[formats.size()];
      this.third = new cj(new q21(this, (byte) 22));
   }

   /**
    * The c46 in third wraps the same y36 instance held in second, together with the owner's
    * executor.
    */
   public MultiRoleHolder(zr5 owner, mw5 config) {
      this.kind = 25;
      this.first = owner;
      y36 wrapper = new y36(config);
      this.second = wrapper;
      v25 executor = owner.e;
      this.third = new c46(wrapper, executor);
   }

   /**
    * The LinkedHashSet in first is also handed to w60, so both share one insertion-ordered set.
    * The scheduler is kept in second as well.
    */
   public MultiRoleHolder(mt0 tracker, st0 store, s60 source, m60 metrics, Context context, y60 config, ScheduledExecutorService scheduler) {
      this.kind = 3;
      LinkedHashSet set = new LinkedHashSet<>();
      this.first = set;
      this.third = new w60(tracker, store, source, metrics, context, set, config, scheduler);
      this.second = scheduler;
   }

   /**
    * For kind 1, first holds the children collected by collectWrapContentChildren, second the
    * reusable fr spec filled by measureChild, and third the root layout.
    */
   public MultiRoleHolder(h80 layout) {
      this.kind = 1;
      this.first = new ArrayList<>();
      this.second = new fr();
      this.third = layout;
   }

   /**
    * Returns true when any of the three sr3 queues' m43 is non-empty. It checks first, then third,
    * then second, and stops at the first non-empty one.
    */
   public boolean hasPendingEntries() {
      boolean firstEmpty = ((m43)((sr3)this.first).r).isEmpty();
      if (!firstEmpty) {
         return true;
      }

      boolean thirdEmpty = ((m43)((sr3)this.third).r).isEmpty();
      if (!thirdEmpty) {
         return true;
      }

      boolean secondEmpty = ((m43)((sr3)this.second).r).isEmpty();
      if (!secondEmpty) {
         return true;
      }

      return false;
   }

   /**
    * Starts third at -1 so the first reportUsage call always sends. The ly3 client is built with
    * the measurement:api options.
    */
   public MultiRoleHolder(Context context, nb7 owner) {
      this.kind = 27;
      this.third = new AtomicLong(-1L);
      ob3 options = new ob3("measurement:api");
      ly3 client = new ly3(context, ly3.z, options, b31.c);
      this.second = client;
      this.first = owner;
   }

   public MultiRoleHolder(String name, f5 value) {
      this.kind = 26;
      this.first = name;
      this.second = value;
   }

   /**
    * True only when entry has a non-null w and sits in the first or second queue; the third queue
    * is not checked.
    */
   public boolean isAwaitingDispatch(kg1 entry) {
      boolean noWrapper = entry.w == null;
      boolean queued = ((m43)((sr3)this.first).r).contains(entry) || ((m43)((sr3)this.second).r).contains(entry);
      return !noWrapper && queued;
   }

   /**
    * Adds the entry to queues by the state's ordinal. Ordinal 0 adds it to first and third, and
    * ordinal 1 to second and third. Ordinals 2 and 3 add it to third when entry.w is set, and
    * otherwise to first (for 2) or second (for 3). Any other ordinal goes to vt0.k. Example:
    * ordinal 2 with w null lands only in first, so hasPendingEntries becomes true while
    * isAwaitingDispatch stays false.
    */
   public void route(kg1 entry, lc1 state) {
      sr3 firstQueue = (sr3)this.first;
      sr3 secondQueue = (sr3)this.second;
      sr3 thirdQueue = (sr3)this.third;
      int ordinal = state.ordinal();
      switch(ordinal) {
      case 0:
         firstQueue.b(entry);
         thirdQueue.b(entry);
         break;
      case 1:
         secondQueue.b(entry);
         thirdQueue.b(entry);
         break;
      case 2:
         if (entry.w != null) {
            thirdQueue.b(entry);
         } else {
            firstQueue.b(entry);
         }
         break;
      case 3:
         if (entry.w != null) {
            thirdQueue.b(entry);
         } else {
            secondQueue.b(entry);
         }
         break;
      default:
         vt0.k();
      }
   }

   /**
    * Under engineHolder.a, this resets g to 0, calls x() on the previous engine, installs first as
    * the current engine, and, when the by4.d flag is true and callback e exists, sets a(true) on
    * the settings in second and passes settings.m() to that callback.
    */
   @Override
   public void j(Object obj) {
      g35 result = (g35)obj;
      bw5.a("loadNewJavascriptEngine (success): Trying to acquire lock");
      p35 engineHolder = (p35)this.third;
      synchronized(engineHolder.a){bw5.a("loadNewJavascriptEngine (success): Lock acquired");
      engineHolder.g = 0;
      o35 previous = engineHolder.f;
      // This is an identity check, so reinstalling the same engine object does not call x() on the
      // engine being installed.
      if (previous != null && (o35)this.first != previous) {
         bw5.a("New JS engine is loaded, marking previous one as destroyable.");
         engineHolder.f.x();
      }

     engineHolder.f = (o35)this.first;
      Boolean enabled = (Boolean)by4.d.c();
      if (enabled) {
         bd6 callback = engineHolder.e;
         if (callback != null) {
            xc6 settings = (xc6)this.second;
            settings.a(true);
            callback.b(settings.m());
         }
      }}

      bw5.a("loadNewJavascriptEngine (success): Lock released");
   }

   /**
    * Schedules s96 at once and then every 86,400 s (24 h) on a single-thread scheduler. A separate
    * single-thread executor in third runs the work submitted through a().
    */
   public MultiRoleHolder(Context context) {
      this.kind = 0;
      ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
      this.second = scheduler;
      ExecutorService executor = Executors.newSingleThreadExecutor();
      this.third = executor;
      this.first = context;
      scheduler.scheduleAtFixedRate(new s96(this, (byte) 22), 0L, 86400L, TimeUnit.SECONDS);
   }

   /**
    * second and third are assigned before the task is built with this, so the task can read them.
    * first is set only after yq6.E returns.
    */
   public MultiRoleHolder(Context context, Executor executor, en4 loader, i36 config) {
      this.kind = 16;
      this.second = config;
      this.third = loader;
      kp4 task = new kp4(this, context, (byte) 0);
      this.first = yq6.E(task, executor);
   }

   /**
    * Copies the child's measure specs and its n() and k() values into the shared fr. If a mode is
    * 3 with positive V and the matching constraint entry is 4, that mode drops to 1 first. It then
    * lets constraintWidth.b fill the spec, writes e, f, h and g back to the child through J, G, D
    * and D(...), and returns fr.i, which was reset to false at the start.
    */
   public boolean measureChild(int parentWidthSpec, u70 constraintWidth, g80 measurer) {
      fr spec = (fr)this.second;
      int[] measureSpecs = measurer.o0;
      int[] constraintDims = measurer.s;
      spec.a = measureSpecs[0];
      spec.b = measureSpecs[1];
      spec.c = measurer.n();
      spec.d = measurer.k();
      spec.i = false;
      spec.j = parentWidthSpec;
      int widthMode = spec.a;
      boolean next = widthMode == 3;
      boolean fixedHeight = spec.b == 3;
      boolean horizontalDimensionFixed = next && measurer.V > 0.0F;
      boolean verticalDimensionFixed = fixedHeight && measurer.V > 0.0F;
      if (horizontalDimensionFixed && constraintDims[0] == 4) {
         spec.a = 1;
      }

      if (verticalDimensionFixed && constraintDims[1] == 4) {
         spec.b = 1;
      }

      constraintWidth.b(measurer, spec);
      measurer.J(spec.e);
      measurer.G(spec.f);
      measurer.D = spec.h;
      measurer.D(spec.g);
      // Clears j so this call's parent spec does not carry over in the shared fr to the next
      // child.
      spec.j = 0;
      return spec.i;
   }

   /**
    * Needs parameters in first and key material in second whose ByteString length equals
    * parameters.a. The ID in third must be present exactly when parameters.a() requires one.
    * Variant u uses the fixed IntegerCodec.a prefix, t encodes the ID with IntegerCodec.a, and s
    * encodes it with IntegerCodec.b. Every failure logs and returns null. Example: size 32 with 16
    * bytes of material logs Key size mismatch.
    */
   public xz6 buildKey() {
      b07 parameters = (b07)this.first;
      if (parameters != null) {
         bp5 keyMaterial = (bp5)this.second;
         if (keyMaterial != null) {
            boolean sizeMatches = parameters.a == ((ByteString)keyMaterial.r).a.length;
            if (sizeMatches) {
               boolean hasIdRequirement = parameters.a();

               if (hasIdRequirement && (Integer)this.third == null) {
                  ErrorLog.n("Cannot create key without ID requirement with parameters with ID requirement");
                  return null;
               } else {
                  hasIdRequirement = ((b07)this.first).a();
                  if (!hasIdRequirement && (Integer)this.third != null) {
                     ErrorLog.n("Cannot create key with ID requirement with parameters without ID requirement");
                     return null;
                  } else {
                     a07 variant = ((b07)this.first).b;
                     ByteString prefix;
                     if (variant == a07.u) {
                        prefix = IntegerCodec.a;
                     } else if (variant == a07.t) {
                        prefix = IntegerCodec.a((Integer)this.third);
                     } else {
                        if (variant != a07.s) {
                           Logger.h("Unknown AesGcmSivParameters.Variant: ".concat(String.valueOf(variant)));
                           return null;
                        }

                        prefix = IntegerCodec.b((Integer)this.third);
                     }

                     return new xz6((b07)this.first, (bp5)this.second, prefix, (Integer)this.third);
                  }
               }
            } else {
               ErrorLog.n("Key size mismatch");
               return null;
            }
         }
      }

      ErrorLog.n("Cannot build without parameters and/or key material");
      return null;
   }

   /**
    * Chains futures on the executor in first. If request.t passes oz7.e, the chain starts from an
    * immediate oz5(1) future; otherwise it starts from loader.m(request), with an
    * ExecutionException handled by y14.h. It then applies y14.f and transform, and an oz5 failure
    * goes to a45, which receives this, fallback, request and transform.
    */
   public dx6 chainTask(w85 request, qz5 loader, qz5 fallback, ww6 transform) {
      sb5 executor = (sb5)this.first;
      String content = request.t;
      oz7 util = AppController.B.c;
      return yq6.I(yq6.K(yq6.K(dx6.s(oz7.e(content) ? yq6.D(new oz5(1))
            : yq6.I(loader.m(request), ExecutionException.class, y14.h, executor)), y14.f, executor), transform, executor),
            oz5.class, new a45(this, fallback, request, transform, (byte) 4), executor);
   }

   /**
    * Per-key store keyed by Bits.currentThreadId(). The ng3.a key lives in third without locking. Other keys are
    * written under the second lock: an existing slot is overwritten in place, and a new key is
    * published by swapping in the map returned by b.
    */
   public void putValue(Object value) {
      long key = Bits.currentThreadId();
      if (key == ng3.a) {
         this.third = value;
      } else {
         synchronized(this.second){kg3 map = (kg3)((AtomicReference)this.first).get();
         int index = map.a(key);
         // A non-negative index means the key already has a slot; for example, index 2 overwrites
         // c[2]. A negative result adds the key through b.
         if (index >= 0) {
            map.c[index] = value;
         } else {
            map = map.b(key, value);
            ((AtomicReference)this.first).set(map);
         }}
      }
   }

   /**
    * Kind 10 returns the calling thread's value stored by putValue, or null when none exists. Kind
    * 9 builds an fb6 from the three providers in the slots. Every other kind builds an rj3 from
    * its three slot providers plus a new je2 and of2.
    */
   @Override
   public Object get() {
      Object value;
      switch (kind) {
         default:
            je2 created = new je2((byte) 11);
            of2 converter = new of2((byte) 9);
            ug0 base = (ug0) ((w5) first).get();
            e84 settings = (e84) ((o30) second).get();
            bi3 extra = (bi3) ((bi3) third).get();
            return new rj3(created, converter, base, settings, extra);

           case 10:
             long key = Bits.currentThreadId();
              // This is the same special key as in putValue: the ng3.a thread's value lives
              // directly in third, not in the map.
              if (key == ng3.a) {
                value = third;
            } else {
              kg3 map = (kg3) ((AtomicReference) this.first).get();
              int index = map.a(key);
              if (index >= 0) {
                value = map.c[index];
              } else {
                value = null;
              }
            }

            return value;

           case 9:
             Context context = (Context) ((lj2) first).get();
             ir2 provider = (ir2) ((lj2) second).get();
             gp config = (gp) ((je2) third).get();
             return new fb6(context, provider, config, (byte) 7);

       }
   }

   /**
    * For each format index, opens a type 3 track on output using the generated id d. The MIME type
    * is checked with yt1.Q against CEA-608 and CEA-708. It then declares an e28 with video/mp2t
    * set through c, the format's MIME type set through d, and fields copied from the input. A
    * missing format id falls back to idGenerator.e. Each track is stored at the same index in
    * second.
    */
   public void createClosedCaptionTracks(t74 output, yi4 idGenerator) {
      for(int i = 0; i < ((t94[])this.second).length; ++i) {
         idGenerator.a();
         idGenerator.b();
         t94 track = output.h(idGenerator.d, 3);
         e28 inputFormat = (e28)((List)this.first).get(i);
         String mimeType = inputFormat.o;
         boolean isValidMimeType = "application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType);
         yt1.Q(isValidMimeType, "Invalid closed caption MIME type provided: %s", mimeType);
         String formatId = inputFormat.a;
         if (formatId == null) {
            idGenerator.b();
            formatId = idGenerator.e;
         }

         a18 formatBuilder = new a18();
         formatBuilder.a = formatId;
         formatBuilder.c("video/mp2t");
         formatBuilder.d(mimeType);
         formatBuilder.e = inputFormat.e;
         formatBuilder.d = inputFormat.d;
         formatBuilder.M = inputFormat.N;
         formatBuilder.q = inputFormat.r;
         track.d(new e28(formatBuilder));
         ((t94[])this.second)[i] = track;
      }
   }

   /**
    * Saves a0 and b0 and zeroes them, so J and G run with both at 0. It then restores the saved
    * values, with any negative value becoming 0; for example, -5 comes back as 0 and 12 stays 12.
    * Finally it stores parentSizeSpec in the root's s0 and calls P.
    */
   public void layoutChild(h80 parent, int parentSizeSpec, int contentLeft, int contentTop) {
      int minWidth = parent.a0;
      int minHeight = parent.b0;
      parent.a0 = 0;
      parent.b0 = 0;
      parent.J(contentLeft);
      parent.G(contentTop);
      if (minWidth < 0) {
         parent.a0 = 0;
      } else {
         parent.a0 = minWidth;
      }

      if (minHeight < 0) {
         parent.b0 = 0;
      } else {
         parent.b0 = minHeight;
      }

      h80 root = (h80)this.third;
      root.s0 = parentSizeSpec;
      root.P();
   }

   @Override
   public void f0(int parentHeightSpec) {
   }

   /**
    * Clearing the list first drops the previous call's entries. It then collects each child whose
    * width or height mode is 3 and sets root.r0.a to true.
    */
   public void collectWrapContentChildren(h80 root) {
      ArrayList children = (ArrayList)this.first;
      children.clear();
      int size = root.p0.size();

      for(int index = 0; index < size; ++index) {
         g80 child = (g80)root.p0.get(index);
         int[] specs = child.o0;
         int widthSpec = specs[0];
         if (widthSpec == 3 || specs[1] == 3) {
            children.add(child);
         }
      }

      root.r0.a = true;
   }

   /**
    * Clamps offset into 0 to the length of the string in second, looks up the mapped value in
    * first, and clamps that into 0 to the length of third's q. Because the clamped index can equal
    * the length, first needs length + 1 entries. Example: a length of 3 turns offset 10 into 3.
    */
   @Override
   public int u(int offset) {
     int clamped = TextUnits.coerceIn(offset, 0, ((String)this.second).length());
        return TextUnits.coerceIn(((int[])this.first)[clamped], 0, ((String)((DataHolder)this.third).q).length());
    }

   /**
    * Clamps column into 0 to the length of q, then returns the first index whose offset is at
    * least that value, or the length of second when none is. Example: offsets {0, 2, 4} with
    * column 3 give index 2.
    */
   @Override
   public int l(int column) {
     int textLength = ((String)((DataHolder)this.third).q).length();
       int target = TextUnits.coerceIn(column, 0, textLength);
      int[] offsets = (int[])this.first;
      int length = offsets.length;
      int index = 0;

      while(true) {
         int result;
         if (index >= length) {
            result = ((String)this.second).length();
            break;
         }

         if (offsets[index] >= target) {
            result = index;
            break;
         }

         ++index;
      }

      return result;
   }

   @Override
   public Object g() {
      return null;
   }

   @Override
   public ia6 c() {
      ia6 value = (ia6)this.second;
      return value;
   }

   @Override
   public void d() {
   }

   /**
    * Builds one p04 for each batch entry from 0 to batch.a - 1, pairing it with ids[index], the
    * owner and the two strings in the slots. When the array is full it grows through ct6.d, and
    * the first count items are wrapped by MetricsRegistry.r. ids needs at least batch.a entries.
    * Example: five entries outgrow the starting capacity of 4 on the fifth add.
    */
   @Override
   public qu6 f(int pageId, bt4 batch, int[] ids) {
      ListItemProvider empty = MetricsRegistry.r;
      f71.P(4, "initialCapacity");
      Object[] items = new Object[4];
      int count = 0;

      for(int index = 0; index < batch.a; ++index) {
         o04 owner = (o04)this.first;
         p04 item = new p04(pageId, batch, index, owner, ids[index], (String)this.second, (String)this.third);
         int length = items.length;
         int newCount = count + 1;
         int capacity = ct6.d(length, newCount);
         if (capacity > length) {
            items = Arrays.copyOf(items, capacity);
         }
         items[count] = item;
         count = newCount;
      }

      return MetricsRegistry.r(items, count);
   }

   @Override
   public Uri e() {
      Object value = this.third;
      return (Uri)value;
   }

   @Override
   public ClipDescription getDescription() {
      Object value = this.second;
      return (ClipDescription)value;
   }

   /**
    * Under state.t, r is set before anything else, so the body runs at most once, even when s was
    * null on that first call. When a source exists, it submits bx with the source, listener and
    * future to tb5.a, then adds v11 to the future's q through tb5.h.
    */
   @Override
   public void g0() {
     d58 state = (d58)this.third;
     synchronized(state.t){
      if (!state.r) {
         state.r = true;
         gu4 source = (gu4)state.s;
         if (source == null) {
            return;
         }

         sb5 executor = tb5.a;
         hu4 listener = (hu4)this.first;
         xb5 future = (ju4)this.second;
         mm1 task = executor.a(new bx((byte) 7, this, source, listener, future, false));
         v11 callback = new v11(future, task, (byte) 17);
         sb5 direct = tb5.h;
         future.q.a(callback, direct);
      }}

   }

   @Override
   public Uri b() {
      Object value = this.first;
      return (Uri)value;
   }

   /**
    * Hands the ib3 completion to qx5 on the executor in third and returns completion's task at
    * once, without waiting for the work.
    */
   @Override
   public a38 a() {
      ib3 completion = new ib3();
      ExecutorService executor = (ExecutorService)this.third;
      qx5 task = new qx5(this, completion, (byte) 11);
      executor.execute(task);
      return completion.a;
   }

   /**
    * Kind 6 prints a fixed JSON configuration summary in which only prettyPrintIndent,
    * classDiscriminator and classDiscriminatorMode come from the slots; every other value is a
    * constant. Other kinds fall back to Object.toString.
    */
   @Override
   public String toString() {
      String result;
      switch (kind) {
         default:
            return super.toString();

         case 6:
            StringBuilder builder = new StringBuilder("JsonConfiguration(encodeDefaults=");
            builder.append(false);
            builder.append(", ignoreUnknownKeys=");
            builder.append(false);
            builder.append(", isLenient=");
            builder.append(false);
            builder.append(", allowStructuredMapKeys=");
            builder.append(false);
            builder.append(", prettyPrint=");
            builder.append(false);
            builder.append(", explicitNulls=");
            builder.append(true);
            builder.append(", prettyPrintIndent='");
            builder.append((String)this.first);
            builder.append("', coerceInputValues=");
            builder.append(false);
            builder.append(", useArrayPolymorphism=");
            builder.append(false);
            builder.append(", classDiscriminator='");
            builder.append((String)this.second);
            builder.append("', allowSpecialFloatingPointValues=");
            builder.append(false);
            builder.append(", useAlternativeNames=");
            builder.append(true);
            builder.append(", namingStrategy=");
            builder.append((Object)null);
            builder.append(", decodeEnumsCaseInsensitive=");
            builder.append(false);
            builder.append(", allowTrailingComma=");
            builder.append(false);
            builder.append(", allowComments=");
            builder.append(false);
            builder.append(", classDiscriminatorMode=");
            builder.append((Object)((qz)this.third));
            builder.append(')');
            result = builder.toString();
            break;

       }

      return result;
   }

}
