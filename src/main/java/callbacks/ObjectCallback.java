/*
 * Serializable callback that receives one Object value and returns nothing.
 */
package callbacks;

import java.io.Serializable;

public interface ObjectCallback extends Serializable
{
    public void accept(Object value);
    
}
