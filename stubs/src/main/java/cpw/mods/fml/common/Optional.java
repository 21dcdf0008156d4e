// Stand-in for FML's Optional: an interface kept only when the named mod is present.
package cpw.mods.fml.common;

public final class Optional {
    public @interface Interface {
        String iface();

        String modid();
    }
}
