// Stand-in for FML's FMLPostInitializationEvent, sent to the mod's lifecycle handler.
package cpw.mods.fml.common.event;

public class FMLPostInitializationEvent {
}
