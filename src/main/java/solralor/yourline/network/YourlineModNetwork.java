/*
 * Owns the mod's one SimpleChannel and registers its message types on it. Client and server accept
 * each other only when both report protocol version "1".
 */
package solralor.yourline.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class YourlineModNetwork {
    public static final String PROTOCOL_VERSION = "1";
    
    public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("yourline", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );
    
    /**
     * Each registerMessage call takes the current value and then increments it, so
     * OpenMenuKeyMessage gets id 0. Both sides must register messages in the same order for the
     * ids to match.
     */
    private static int messageID = 0;
    
    public static void register() {
        PACKET_HANDLER.registerMessage(messageID++, 
                OpenMenuKeyMessage.class,
                OpenMenuKeyMessage::encode,
                OpenMenuKeyMessage::decode,
                OpenMenuKeyMessage::handle
        );
    }
}
