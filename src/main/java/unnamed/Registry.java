/*
 * Gathers several unrelated services behind one class. Static fields hold layout alignments and
 * bias pairs, plus one shared Registry per type code; the type field picks how equivalent and
 * toString behave. Static helpers keep a deadline-ordered queue of WaitQueueNode entries served by
 * a daemon watchdog thread, convert between JVM type descriptors and type objects, and compare
 * package signing certificates. Instance methods save and restore text field values, decide
 * whether two declarations are equivalent, create metadata decoders by MIME type, and bind or
 * unbind services.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

public final class Registry implements StateSaver, DiffCallback, EquivalencePolicy, PairPredicate, OffsetTransform {
    public static RegistryFactory defaultFactory;
    /** A row's children centred vertically. */
    public static final fs rowAlignment = ls1.n0;
    /** A column's children at the start. */
    public static final es columnAlignment = ls1.p0;
    /** A box's content centred. */
    public static final gs boxAlignment = ls1.h0;
    public static Registry instance;
    public static volatile Registry sharedInstance;
    /** Compose's alignments, as the profile screen reads them from this merged holder. */
    public static final HorizontalAlignment Center = ls1.q0;
    public static final BoxAlignment TopCenter = ls1.e0;
    public static final BoxAlignment BottomCenter = ls1.k0;
    public static final VerticalAlignment CenterVertically = ls1.n0;
    public static final fs centerVertically = ls1.n0;
    /** Horizontal Start alignment (ls1.p0). */
    public static final es start = ls1.p0;
    /** Box's default content alignment (TopStart). */
    public static final BoxAlignment ALIGNMENT = ls1.Z;
    /** Color.Unspecified, boxed. */
    public static final Color DEFAULT = new Color(16L);
    /**
     * Bias pairs use -1 for start or top, 0 for center and 1 for end or bottom. The first value is
     * horizontal and the second vertical, so topEnd is (1, -1).
     */
    public static final BiasAlignment2D topStart = new BiasAlignment2D(-1.0f, -1.0f);
    public static final BiasAlignment2D topCenter = new BiasAlignment2D(0.0f, -1.0f);
    public static final BiasAlignment2D topEnd = new BiasAlignment2D(1.0f, -1.0f);
    public static final BiasAlignment2D centerStart = new BiasAlignment2D(-1.0f, 0.0f);
    public static final BiasAlignment2D center = new BiasAlignment2D(0.0f, 0.0f);
    public static final BiasAlignment2D centerEnd = new BiasAlignment2D(1.0f, 0.0f);
    public static final BiasAlignment2D bottomStart = new BiasAlignment2D(-1.0f, 1.0f);
    public static final BiasAlignment2D bottomCenter = new BiasAlignment2D(0.0f, 1.0f);
    public static final BiasAlignment2D bottomEnd = new BiasAlignment2D(1.0f, 1.0f);
    /**
     * Single-axis biases on the same -1 to 1 scale.
     */
    public static final HorizontalBias horizontalStart = new HorizontalBias(-1.0f);
    public static final HorizontalBias horizontalCenter = new HorizontalBias(0.0f);
    public static final HorizontalBias horizontalEnd = new HorizontalBias(1.0f);
    public static final HorizontalAlignment centerHorizontally = ls1.q0;
    public static final VerticalBias verticalTop = new VerticalBias(-1.0f);
    public static final VerticalBias verticalCenter = new VerticalBias(0.0f);
    public static final VerticalBias verticalBottom = new VerticalBias(1.0f);
    /**
     * One shared instance per type code. The number given is the type that equivalent and toString
     * switch on.
     */
    public static final Registry ofType2 = new Registry(2);
    public static final Object lock = new Object();
    public static final Registry ofType4 = new Registry(4);
    public static final Registry ofType5 = new Registry(5);
    public static final Registry ofType6 = new Registry(6);
    public static final Registry ofType7 = new Registry(7);
    public static final Registry ofType8 = new Registry(8);
    public static final Registry ofType9 = new Registry(9);
    public static final Registry ofType10 = new Registry(10);
    public static final Registry ofType12 = new Registry(12);
    public static final Registry ofType13 = new Registry(13);
    /**
     * Type 14 makes equivalent return false even for the same object, so no two values compared
     * under it ever count as unchanged.
     */
    public static final Registry neverEqualPolicy = new Registry(14);
    public static final Registry ofType15 = new Registry(15);
    public static final Registry ofType16 = new Registry(16);
    public static final NamedKey packageViewDescriptorFactoryKey = new NamedKey("PackageViewDescriptorFactory", 4);
    public static final Registry ofType17 = new Registry(17);
    /**
     * Type 18 compares by reference, the same rule the default branch gives every code other than
     * 14.
     */
    public static final Registry referentialEqualityPolicy = new Registry(18);
    public static final Registry ofType19 = new Registry(19);
    public static final Registry ofType21 = new Registry(21);
    public static final Registry ofType22 = new Registry(22);
    public static final Registry ofType23 = new Registry(23);
    public static final Registry ofType24 = new Registry(24);

    /**
     * Fixed at construction; the no-argument constructor sets 3.
     */
    public final int type;

    public Registry() {
        this.type = 3;
        new ConcurrentHashMap();
    }

    /**
     * Inserts node into the singly linked list after WaitQueueNode.head, ordered by ascending
     * deadline. The first call creates the head and starts the daemon watchdog thread.
     */
    public static final void scheduleTimeout(WaitQueueNode node, long timeout, boolean hasDeadline) {
        ReentrantLock lock = WaitQueueNode.lock;
        if (WaitQueueNode.head == null) {
            WaitQueueNode.head = new WaitQueueNode();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        // With both a timeout and a deadline, the earlier one wins: now 1000, timeout 500 and
        // deadline 1300 give min(500, 300) + 1000 = 1300. A timeout alone gives now + timeout, a
        // deadline alone is used as is, and having neither throws AssertionError.
        if (timeout != 0 && hasDeadline) {
            node.deadline = Math.min(timeout, node.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (timeout != 0) {
            node.deadline = nanoTime + timeout;
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            node.deadline = node.deadlineNanoTime();
        }
        // Comparing times relative to one nanoTime reading keeps the order right even when
        // System.nanoTime values are negative or wrap.
        long remaining = node.deadline - nanoTime;
        WaitQueueNode previous = WaitQueueNode.head;
        previous.getClass();
        while (true) {
            WaitQueueNode candidate = previous.next;
            // A node with an equal remaining time is passed over, so ties stay in arrival order.
            if (candidate == null || remaining < candidate.deadline - nanoTime) {
                node.next = candidate;
                previous.next = node;
                // Only a new first entry changes when the watchdog must wake, so only that case
                // signals the condition.
                if (previous == WaitQueueNode.head) {
                    WaitQueueNode.condition.signal();
                    return;
                }
                return;
            }
            previous = candidate;
        }
    }

    /**
     * Returns one of three things for the watchdog loop: the due node, already unlinked; null when
     * it waited and the caller should look again; or the head itself, as a marker that the queue
     * stayed empty for the whole idle timeout.
     */
    public static WaitQueueNode takeNext() throws InterruptedException {
        WaitQueueNode head = WaitQueueNode.head;
        head.getClass();
        WaitQueueNode next = head.next;
        if (next == null) {
            long nanoTime = System.nanoTime();
            WaitQueueNode.condition.await(WaitQueueNode.timeoutMillis, TimeUnit.MILLISECONDS);
            WaitQueueNode head1 = WaitQueueNode.head;
            head1.getClass();
            // The head is returned only if the queue is still empty and at least timeoutNanos
            // really passed, so an early wakeup yields null instead.
            if (head1.next == null && System.nanoTime() - nanoTime >= WaitQueueNode.timeoutNanos) {
                return WaitQueueNode.head;
            }
            return null;
        }
        long nanoTime = System.nanoTime();
        long remaining = next.deadline - nanoTime;
        // The first node is not due yet, so this waits out its remaining time and returns null. A
        // signal from an insertion at the front cuts the wait short.
        if (remaining > 0) {
            WaitQueueNode.condition.await(remaining, TimeUnit.NANOSECONDS);
            return null;
        }
        WaitQueueNode head2 = WaitQueueNode.head;
        head2.getClass();
        head2.next = next.next;
        next.next = null;
        // State 2 is set on every node this method takes off the queue.
        next.state = 2;
        return next;
    }

    /**
     * Wraps each parameter descriptor as a constructor signature, keeping the input order. For
     * example, "I" becomes "<init>(I)V".
     */
    public static String[] constructorDescriptors(String... descriptors) {
        ArrayList list = new ArrayList(descriptors.length);
        int length = descriptors.length;
        for (int index = 0; index < length; index++) {
            list.add("<init>(" + descriptors[index] + ")V");
        }
        return (String[]) list.toArray(new String[0]);
    }

    /**
     * Parses one JVM descriptor. A first character matching a primitive's descriptor gives that
     * primitive, 'V' gives a92 holding null, and '[' recurses on the rest for an array. Anything
     * else is read as an object type by dropping its first and last characters, so
     * "Ljava/lang/String;" yields "java/lang/String". An empty string fails at charAt(0).
     */
    public static PrimitiveTypes parseType(String s) {
        char first = s.charAt(0);
        JvmPrimitiveType[] values = JvmPrimitiveType.values();
        int length = values.length;
        int index = 0;
        JvmPrimitiveType match;
        while (true) {
            if (index >= length) {
                match = null;
                break;
            }
            match = values[index];
            // Comparing only the first character is enough because JVM primitive descriptors are
            // one character long.
            if (!(match.getDesc().charAt(0) == first)) {
                index++;
            } else {
                break;
            }
        }
        if (match != null) {
            return new a92(match);
        }
        if (first == 'V') {
            return new a92(null);
        }
        if (first == '[') {
            return new ArrayJvmType(parseType(s.substring(1)));
        }
        if (first == 'L') {
            StringUtils.endsWith(s, ';');
        }
        return new ObjectJvmType(s.substring(1, s.length() - 1));
    }

    /**
     * Builds "prefix.name" for each name. LinkedHashSet keeps first-seen order and drops repeated
     * results.
     */
    public static LinkedHashSet qualifiedNames(String prefix, String... names) {
        LinkedHashSet set = new LinkedHashSet();
        int length = names.length;
        for (int index = 0; index < length; index++) {
            set.add(prefix + "." + names[index]);
        }
        return set;
    }

    /**
     * Prefixes "java/lang/" to the class name, so ("String", "length()I") gives
     * "java/lang/String.length()I".
     */
    public static LinkedHashSet javaLangNames(String name, String... names) {
        return qualifiedNames("java/lang/".concat(name), Arrays.copyOf(names, names.length));
    }

    /**
     * Same as javaLangNames, with the "java/util/" prefix.
     */
    public static LinkedHashSet javaUtilNames(String name, String... names) {
        return qualifiedNames("java/util/".concat(name), Arrays.copyOf(names, names.length));
    }

    /**
     * Walks upward while the owner is a CallableMember of kind 2, stepping each time to its single
     * overridden member. It returns the source of the first owner that stops the walk, or null as
     * soon as singleOrNull yields null.
     */
    public static SourceElement rootOwner(SourceDeclaration owner) {
        while (owner instanceof CallableMember) {
            CallableMember item = (CallableMember) owner;
            if (item.getKind() != 2) {
                break;
            }
            Collection collection = item.getOverridden();
            collection.getClass();
            owner = (CallableMember) ListUtils.singleOrNull((Iterable) collection);
            if (owner == null) {
                return null;
            }
        }
        return owner.getSource();
    }

    /**
     * Inverse of parseType: an array prepends "[" to its element, a92 gives its primitive
     * descriptor or "V" when it holds null, and an object type becomes "L" + name + ";". Any other
     * type reaches Errors.unreachable, and null comes back only if that call returns.
     */
    public static String toDescriptor(PrimitiveTypes type) {
        type.getClass();
        if (type instanceof ArrayJvmType) {
            return "[".concat(toDescriptor(((ArrayJvmType) type).elementType));
        }
        if (type instanceof a92) {
            JvmPrimitiveType elem = ((a92) type).X;
            if (elem != null) {
                return elem.getDesc();
            }
            return "V";
        }
        if (type instanceof ObjectJvmType) {
            return StringBuilderFactory.appendAndBuild(new StringBuilder("L"), ((ObjectJvmType) type).internalName, ';');
        }
        Errors.unreachable();
        return null;
    }

    /**
     * Returns the first candidate equal to the package's single signing certificate. Null
     * signatures or no match give null, and any certificate count other than one logs a warning
     * and gives null.
     */
    public static final CertificateHash matchSignature(PackageInfo info, CertificateHash... candidates) {
        Signature[] certificates = info.signatures;
        if (certificates != null) {
            if (certificates.length != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
                return null;
            }
            ByteCertificate signature = new ByteCertificate(info.signatures[0].toByteArray());
            for (int index = 0; index < candidates.length; index++) {
                if (candidates[index].equals(signature)) {
                    return candidates[index];
                }
            }
        }
        return null;
    }

    /**
     * Null info or null signatures give false. For the two package names listed, status becomes 1
     * only when applicationInfo is present with any of the flag bits 0x81 set; otherwise the
     * certificate must equal the first known signature. Every other package is checked against the
     * whole known list.
     */
    public static final boolean isGoogleSigned(PackageInfo info) {
        PackageInfo resolved;
        int status;
        if (info != null) {
            if ("com.android.vending".equals(info.packageName) || "com.google.android.gms".equals(info.packageName)) {
                ApplicationInfo applicationInfo = info.applicationInfo;
                status = applicationInfo == null || (applicationInfo.flags & 0x81) == 0 ? 0 : 1;
                resolved = info;
            } else {
                resolved = info;
                status = 1;
            }
        } else {
            resolved = null;
            status = 1;
        }
        return resolved != null && resolved.signatures != null && (status != 0 ? matchSignature(resolved, KnownCertificates.knownSignatures) : matchSignature(resolved, KnownCertificates.knownSignatures[0])) != null;
    }

    @Override
    public Object save(SaverContext scope, Object value) {
        Object[] objArr = new Object[4];
        TextValue pair = (TextValue) value;
        objArr[0] = pair.text.toString();
        long packed = pair.selection;
        int flag = TextRange.sentinel;
        objArr[1] = Integer.valueOf((int) (packed >> 32));
        objArr[2] = Integer.valueOf((int) (pair.selection & 0xFFFFFFFFL));
        objArr[3] = CoroutineLauncher.saveValue(scope, pair.composition);
        return ListFactory.listOf(objArr);
    }

    @Override
    public void dispatch(Consumer2 consumer) {
        consumer.clear();
    }

    @Override
    public long transform(long value) {
        return value;
    }

    @Override
    public Object restore(Object input) {
        List list = (List) input;
        Object first = list.get(0);
        Object second = list.get(1);
        Object third = list.get(2);
        Object fourth = list.get(3);
        first.getClass();
        String name = (String) first;
        second.getClass();
        int intValue = ((Integer) second).intValue();
        third.getClass();
        long packed = MathUtils.packInts(intValue, ((Integer) third).intValue());
        fourth.getClass();
        TextComposition zone = CoroutineLauncher.restoreValue(fourth);
        return new TextValue(name, packed, zone);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Reports no pair of items as the same item, whatever they hold.
        return false;
    }

    /**
     * Compares by node kind: package fragments by fully qualified name, DescriptorSource values
     * through areSameIndexed, ScopeOwner values by their identity field, and anything else by
     * equals. Two unequal SourceDeclaration values still match when their names agree, their
     * expect flags agree if both are member descriptors, neither is local, their containers are
     * equivalent, and the overriding check succeeds both ways.
     */
    public boolean areEquivalent(DeclarationNode left, DeclarationNode right, boolean checkParents) {
        if (left instanceof PackageFragment && right instanceof PackageFragment) {
            NamedPackage leftNode = (PackageFragment) left;
            NamedPackage rightNode = (PackageFragment) right;
            return Checks.areEqual(leftNode.getFqName(), rightNode.getFqName());
        }
        if (left instanceof DescriptorSource && right instanceof DescriptorSource) {
            return areSameIndexed((DescriptorSource) left, (DescriptorSource) right, checkParents, DescriptorChecks.containerEquivalence);
        }
        if (left instanceof SourceDeclaration && right instanceof SourceDeclaration) {
            SourceDeclaration leftItem = (SourceDeclaration) left;
            SourceDeclaration rightItem = (SourceDeclaration) right;
            if (!leftItem.equals(rightItem)) {
                // The container clause passes when the containers differ, or when they are equal,
                // checkParents is set and both walk up to the same root owner. Equal containers
                // without checkParents fail here.
                if (Checks.areEqual(leftItem.getName(), rightItem.getName())
                        && (!(leftItem instanceof MemberDescriptor) || !(rightItem instanceof MemberDescriptor)
                                || ((MemberDescriptor) leftItem).isExpected() == ((MemberDescriptor) rightItem).isExpected())
                        && (!Checks.areEqual(leftItem.getContainer(), rightItem.getContainer())
                                || checkParents && Checks.areEqual(rootOwner(leftItem), rootOwner(rightItem)))
                        && !DescriptorChecks.isLocal(leftItem) && !DescriptorChecks.isLocal(rightItem)) {
                    DeclarationNode leftRef = leftItem.getContainer();
                    DeclarationNode rightRef = rightItem.getContainer();
                    // Containers must themselves be equivalent; an CallableMember container on either
                    // side fails here.
                    if (!(leftRef instanceof CallableMember) && !(rightRef instanceof CallableMember) ? areEquivalent(leftRef, rightRef, checkParents) : false) {
                        ProgressOptions options = new ProgressOptions(2, leftItem, rightItem, checkParents);
                        OverridingChecker matcher = new OverridingChecker(options);
                        // Result 1 is needed in both directions, so an override relation that
                        // holds one way only is not enough.
                        if (matcher.check(leftItem, rightItem, null, true).getResult() == 1
                                && matcher.check(rightItem, leftItem, null, true).getResult() == 1) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return true;
        }
        if (left instanceof ScopeOwner && right instanceof ScopeOwner) {
            return Checks.areEqual(((ScopeOwnerImpl) ((ScopeOwner) left)).identity, ((ScopeOwnerImpl) ((ScopeOwner) right)).identity);
        }
        return Checks.areEqual(left, right);
    }

    /**
     * Unequal sources match only when their containers are not equal yet are equivalent, and their
     * indexes agree. Containers go through areEquivalent unless either one is a CallableMember, in
     * which case function decides.
     */
    public boolean areSameIndexed(DescriptorSource left, DescriptorSource right, boolean checkParents, SuspendFunction function) {
        left.getClass();
        right.getClass();
        if (!left.equals(right)) {
            if (Checks.areEqual(left.getContainer(), right.getContainer())) {
                return false;
            }
            DeclarationNode leftType = left.getContainer();
            DeclarationNode rightType = right.getContainer();
            if (!(leftType instanceof CallableMember) && !(rightType instanceof CallableMember)) {
                if (!areEquivalent(leftType, rightType, checkParents)) {
                    return false;
                }
            } else if (!((Boolean) function.invoke(leftType, rightType)).booleanValue()) {
                return false;
            }
            if (left.getIndex() != right.getIndex()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equivalent(Object left, Object right) {
        switch (type) {
            case 14:
                return false;
            default:
                return left == right;
        }
    }

    /**
     * Maps each of five metadata MIME types to its decoder. A null or other type reaches
     * checkFailed with the type in the message, and null is returned only if that call returns.
     */
    public Object createDecoder(MediaFormat format) {
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/vnd.dvb.ait":
                    return new MetadataDecoder(0);
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-emsg":
                    return new MetadataDecoder(1);
                case "application/x-scte35":
                    return new SpliceInfoDecoder();
                default:
                    break;
            }
        }
        Preconditions.checkFailed(JsonBuilders.concat("Attempted to create decoder for unsupported MIME type: ", mimeType));
        return null;
    }

    /**
     * Accepts exactly the five MIME types createDecoder handles, so the two lists need to stay
     * matched.
     */
    public boolean isMetadataMime(MediaFormat format) {
        String mimeType = format.sampleMimeType;
        return "application/id3".equals(mimeType) || "application/x-emsg".equals(mimeType) || "application/x-scte35".equals(mimeType) || "application/x-icy".equals(mimeType) || "application/vnd.dvb.ait".equals(mimeType);
    }

    /**
     * Swallows the listed exceptions from unbindService, such as the one for a connection that is
     * not bound, so callers can unbind without checking first.
     */
    public void safeUnbind(Context context, TrackedConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
            // Ignore
        }
    }

    @Override
    public String toString() {
        switch (type) {
            case 14:
                return "NeverEqualPolicy";
            case 18:
                return "ReferentialEqualityPolicy";
            default:
                return super.toString();
        }
    }

    /**
     * Refuses to bind when the explicit target package has flag bit 2097152 set, which the log
     * calls STOPPED. A package that cannot be found is ignored, and binding still goes ahead. On
     * API 29 or later with an executor, the bind goes through ServiceBinding.bindWithExecutor;
     * otherwise it uses bindService with flags 4225.
     */
    public boolean bindTracked(Context context, String action, Intent intent, TrackedConnection connection, Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            try {
                if ((PackageInfoWrappers.of(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags & 2097152) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
                // Ignore
            }
        }
        if (executor == null) {
            executor = null;
        }
        return Build.VERSION.SDK_INT >= 29 && executor != null ? ServiceBinding.bindWithExecutor(context, intent, executor, connection) : context.bindService(intent, connection, 4225);
    }

    public Registry(int type) {
        this.type = type;
    }
}
