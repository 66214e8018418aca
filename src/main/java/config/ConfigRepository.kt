package config

interface ConfigRepository
