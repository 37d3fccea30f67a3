/*
 * Listens on the mod event bus for common setup and queues YourlineModNetwork.register as deferred
 * work. The channel's messages are then registered through the setup event's work queue, not
 * directly inside the event handler.
 */
package solralor.yourline.network;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

@Mod.EventBusSubscriber(modid = "yourline", bus = Mod.EventBusSubscriber.Bus.MOD)
public class NetworkRegistrar {
    
    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        event.enqueueWork(YourlineModNetwork::register);
    }
}
