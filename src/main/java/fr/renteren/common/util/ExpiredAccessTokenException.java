package fr.renteren.common.util;

public class ExpiredAccessTokenException extends Exception {
    
}
