/*
 * Loads the title configuration from a JSON file and offers static lookups of components and
 * rarities by id. init builds the instance. postInit then registers each component image with
 * MetaChat and reads the size of each rarity image. The static lookups read whatever config
 * CommonProxy.getConfig returns, not this instance.
 */
package su.ixneren.metatitle.config;

import com.brandon3055.brandonscore.common.utills.ItemNBTHelper;

import java.awt.Dimension;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import software.bernie.libs.fasterxml.jackson.annotation.JsonIgnore;
import software.bernie.libs.fasterxml.jackson.databind.ObjectMapper;

import su.ixneren.chat.MetaChat;
import su.ixneren.metatitle.MetaTitleMod;
import su.ixneren.metatitle.proxy.CommonProxy;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class TitleConfig {

    private List<Component> components;
    private List<RareData> rare;

    @JsonIgnore private static final String tag_id = "PC_TITLE";

    public static TitleConfig init() {
        ObjectMapper objectMapper = new ObjectMapper();
        // The relative path is resolved against the process working directory.
        File file = new File("./config/metatitle.json");
        // If reading fails for any reason, an empty config is returned. It is also written to the
        // file when there is none, so a malformed file is kept. Write errors are ignored.
        try{
            return objectMapper.readValue(file, TitleConfig.class);
        }catch (Throwable e){
            e.printStackTrace();
            TitleConfig cfg = new TitleConfig();
            cfg.components = new ArrayList<>();
            cfg.rare = new ArrayList<>();
            try {
                if (!file.exists())
                    objectMapper.writeValue(file, cfg);
            } catch (Throwable ignored) {
            }
            return cfg;
        }
    }

    public void postInit() {
        components.forEach(this::registerImage);
        rare.forEach(this::registerRare);
    }

    /**
     * Returns null when the stack has no PC_TITLE string or when no component carries that id.
     */
    public static Component getFromStack(ItemStack stack) {
        String id = ItemNBTHelper.getString(stack, getTag_id(), null);
        if (id == null) return null;
        return getComponentFromID(id);
    }

    public static Component getComponentFromID(String id) {
        // A linear scan; if ids are duplicated, the first entry in list order wins.
        return CommonProxy.getConfig().getComponents().stream().filter(pc -> pc.getId().equals(id)).findFirst().orElse(null);
    }

    public static RareData getRareFromID(String id) {
        return CommonProxy.getConfig().getRare().stream().filter(rareData -> rareData.getId().equals(id)).findFirst().orElse(null);
    }

    private void registerImage(Component component) {
        // Registers every component id at 256x256, passing the component/ prefix and the metatitle
        // domain. Component.getRlMini later fetches the picture from MetaChat by the same id.
        MetaChat.putToRegister(new Dimension(256, 256), component.getId(), "component/", "metatitle");
    }

    private void registerRare(RareData data) {
        try {
            // The image is read from the classpath at assets/metatitle/rare/<id>.png. If reading
            // its size throws an IOException, neither the dimension nor the texture is set, and
            // both stay null.
            Dimension imageSize = MetaChat.getImageSize(MetaTitleMod.class.getClassLoader().getResourceAsStream("assets/metatitle/rare/" + data.getId() + ".png"));
            data.setDimension(imageSize);
            data.setTexture(new ResourceLocation("metatitle", "rare/" + data.getId() +".png"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getTag_id() {
        return tag_id;
    }
}
