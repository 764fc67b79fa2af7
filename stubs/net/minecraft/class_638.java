// Stand-in for Minecraft 1.16.5's client world (class_638): a plain list of entities the host adds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_638 {

    public final List<class_1297> entities = new ArrayList<>();

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity != except && box.contains(entity) && predicate.test(entity)) {
                found.add(entity);
            }
        }
        return found;
    }
}
