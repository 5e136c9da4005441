/*
 * Exercises the project's reflection finders, the NBT wrappers and the Mojangson parser against
 * the server's tag classes. Lookups come back as Result values: isSuccess tells whether something
 * matched, and unwrap gives the value, or find().getError() gives the error. The method and create
 * helpers chain a lookup, an unwrap and a call, so classes that the test cannot name in code are
 * loaded with Class.forName and built through their only constructor. Greeter is the shared
 * fixture, with a private constructor and one String-returning method.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.Supplier;

import org.bukkit.craftbukkit.v1_8_R3.entity.CraftEntity;
import org.junit.jupiter.api.Test;

import app.reflect.ConstructorMatcher.ConstructorMatcher;
import app.reflect.MethodReflector;
import app.reflect.Result;
import app.reflect.finder.MethodFinder;
import core.nbt.MojangsonBridge;
import core.nbt.MojangsonException;
import nbt.wrapper.NbtCompound;
import nbt.wrapper.NbtNumber;
import nbt.wrapper.NbtValue;
import plugin.reflection.EntityWrapper;
import reflect.ConstructorWrapper;

/**
 * The reflection, NBT and javassist pieces against the server stand-in; package-private classes are reached through
 * the project's own reflection helpers.
 */
class LibrariesTest extends PluginTest {

    /**
     * Gives the finders one private constructor and one method that returns String to match.
     */
    public static class Greeter {
        private final String greeting;

        private Greeter(String greeting) {
            this.greeting = greeting;
        }

        public String greet(String name) {
            return greeting + ", " + name;
        }
    }

    /**
     * The cast works only if the name picks out exactly one method, because single() fails on
     * several matches.
     */
    static MethodReflector method(Class type, String name) {
        return (MethodReflector) ((Result) new MethodFinder(type).named(name).single()).unwrap();
    }

    /**
     * No parameter filter is set, so the class must have exactly one constructor; args are passed
     * to it as they are.
     */
    static Object create(String className, Object... args) throws Exception {
        ConstructorMatcher matcher = new ConstructorMatcher(Class.forName(className));
        return ((ConstructorWrapper) ((Result) matcher.single()).unwrap()).newInstance(args).unwrap();
    }

    @Test
    void methodFoundByReturnTypeAndInvoked() {
        MethodFinder byString = new MethodFinder(Greeter.class).withReturnType(String.class);
        // Greeter.greet and Object.toString both return String.
        assertFalse(((Result) byString.single()).isSuccess());
        // Keeping only methods declared by Greeter drops the inherited toString, leaving greet as
        // the single match.
        byString.addPredicate((Predicate<Method>) m -> m.getDeclaringClass() == Greeter.class);
        MethodReflector greet = (MethodReflector) ((Result) byString.single()).unwrap();
        // invoke takes the target and an argument array and returns a Result, which unwrap opens
        // to "Hi, Bob".
        assertEquals("Hi, Bob", greet.invoke(new Greeter("Hi"), new Object[]{"Bob"}).unwrap());
        // No method of Greeter or Object returns Thread, so findMethods gives a failed Result.
        assertFalse(new MethodFinder(Greeter.class).withReturnType(Thread.class).findMethods().isSuccess());
    }

    @Test
    void constructorFoundAndCalled() {
        // The String parameter type selects the private constructor, which newInstance still
        // calls.
        Result found = (Result) new ConstructorMatcher(Greeter.class).parameterTypes(String.class).single();
        Greeter greeter = (Greeter) ((ConstructorWrapper) found.unwrap()).newInstance("Hello").unwrap();
        assertEquals("Hello, Ann", greeter.greet("Ann"));
        // An int parameter matches nothing, and find() carries an error with this message.
        assertEquals("No constructor found",
                new ConstructorMatcher(Greeter.class).parameterTypes(int.class).find().getError().getMessage());
    }

    @Test
    void nativeTagWrappedChangedAndCopiedBack() {
        NbtNumber tag = (NbtNumber) NbtValue.wrap(new net.minecraft.server.v1_8_R3.NBTTagByte((byte) 5));
        assertEquals(5, tag.toInt());
        // Setting 300 on a byte tag wraps around: 300 - 256 = 44, as the copy shows.
        tag.setValue(300);
        net.minecraft.server.v1_8_R3.NBTTagByte copy = (net.minecraft.server.v1_8_R3.NBTTagByte) tag.copy();
        assertEquals(44, copy.asByte());
        NbtNumber other = (NbtNumber) NbtValue.wrap(new net.minecraft.server.v1_8_R3.NBTTagDouble(2.5));
        // 2.5 becomes 3, so toInt rounds rather than cutting off the fraction.
        assertEquals(3, other.toInt());
    }

    @Test
    void mojangsonParsedAndBadOneRejected() throws Exception {
        // The suffix b makes Level a byte; a bare 120 and a quoted string are read as other tag
        // types.
        NbtCompound parsed = (NbtCompound) MojangsonBridge.parse("{Level:7b,Xp:120,Name:\"Ann\"}");
        assertEquals(7, ((NbtNumber) parsed.get("Level")).toInt());
        // toLong reads the same int tag as a long.
        assertEquals(120L, ((NbtNumber) parsed.get("Xp")).toLong());
        // Without the surrounding braces the text is not a compound and parsing throws.
        MojangsonException e = assertThrows(MojangsonException.class, () -> MojangsonBridge.parse("Level:7b"));
        assertTrue(e.getMessage().startsWith("Invalid tag encountered"), e.getMessage());
    }

    @Test
    void tileMapsRead() throws Exception {
        Class fields = Class.forName("custom.tile.TileFields");
        // The method is static, so invoke gets only an empty argument array and no target.
        Map registry = (Map) method(fields, "tileRegistryField").invoke(new Object[0]).unwrap();
        registry.put("Sign", Greeter.class);
        // The entity field hands back the same map object as the registry, while the name field
        // gives another one.
        assertSame(registry, method(fields, "tileEntityField").invoke(new Object[0]).unwrap());
        assertNotSame(registry, method(fields, "tileNameField").invoke(new Object[0]).unwrap());
        // Removing the entry leaves the shared registry as it was before the test.
        registry.remove("Sign");
        // TileEntity is abstract: the supplier logs through core.Holder and falls back.
        Supplier tile = (Supplier) create("custom.tile.TileSupplier", net.minecraft.server.v1_8_R3.TileEntity.class,
                (Supplier) () -> "fallback");
        assertEquals("fallback", tile.get());
    }

    @Test
    void armorStandHandleGotAndRemoved() throws Exception {
        EntityWrapper stand = (EntityWrapper) create("plugin.reflection.ArmorStandEntity");
        assertInstanceOf(net.minecraft.server.v1_8_R3.EntityArmorStand.class, stand.getHandle());
        // The handle is an armor stand, while the access type is the general Entity class.
        assertEquals(net.minecraft.server.v1_8_R3.Entity.class, stand.getAccess().getType());
        stand.remove();
        // The spawned entity sits in a private field, so it is read through reflection to check
        // that remove marked it dead.
        java.lang.reflect.Field spawned = stand.getClass().getDeclaredField("entity");
        spawned.setAccessible(true);
        assertTrue(((CraftEntity) spawned.get(stand)).dead);
    }

    @Test
    void methodInvokedByName() throws Exception {
        // The constructor takes null, the class to search and the instance that methods are called
        // on.
        Object invoker = create("javassist.reflection.invoker.MethodInvoker", null, Greeter.class, new Greeter("Hey"));
        MethodReflector invoke = method(invoker.getClass(), "invoke");
        // invoke receives a method name and that method's own arguments, and returns a Result.
        assertEquals("Hey, Cy", invoke.invoke(invoker, new Object[]{"greet", new Object[]{"Cy"}}).unwrap());
        // An unknown method name gives a failed Result, not an exception.
        assertFalse(invoke.invoke(invoker, new Object[]{"wave", new Object[0]}).isSuccess());
    }

    @Test
    void descriptorMapReadsBack() throws Exception {
        // Wrapping null in an array passes one null argument; a bare null would make the varargs
        // array itself null.
        Map names = (Map) create("javassist.DescriptorMap", new Object[]{null});
        names.put("a", "b");
        assertEquals("b", names.get("a"));
    }
}
