// Stand-in for FML's FMLInitializationEvent, sent to the mod's lifecycle handler.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent {
}
