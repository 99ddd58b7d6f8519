package unnamed;

/** Type of a MainUiState field; the values passed in implement it. */
public interface ConnectionStatus {
}
