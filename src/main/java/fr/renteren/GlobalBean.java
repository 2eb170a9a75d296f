package fr.renteren;

import java.io.Serializable;

public class GlobalBean implements Serializable {

}
