// Stand-in for FML's FMLPreInitializationEvent, sent to the mod's lifecycle handler.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
